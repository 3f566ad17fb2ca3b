// Alias: stands for kotlin.jvm.internal.Reflection (kotlin-stdlib). Its factory field is private;
// a is a plain kotlin.jvm.internal.ReflectionFactory, the one Reflection uses without kotlin-reflect.
package ag;

public class s_2 extends kotlin.jvm.internal.Reflection {
    public static final kotlin.jvm.internal.ReflectionFactory a = new kotlin.jvm.internal.ReflectionFactory();
}
