// Alias: stands for kotlin.jvm.internal.Reflection (kotlin-stdlib). Its factory field is private;
// factory is a plain kotlin.jvm.internal.ReflectionFactory, the one Reflection uses without kotlin-reflect.
package ag;

public class Reflection extends kotlin.jvm.internal.Reflection {
    public static final kotlin.jvm.internal.ReflectionFactory factory = new kotlin.jvm.internal.ReflectionFactory();
}
