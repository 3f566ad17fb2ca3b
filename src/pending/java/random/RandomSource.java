/*
 * Default forwards every nextInt to delegate, fetched once from DefaultPlatformRandom; although
 * Default is created first, delegate is read only at call time, so static initialisation order
 * does not matter.
 */
package random;

import platform.DefaultPlatformRandom;

import java.io.Serializable;

public abstract class RandomSource {
    public abstract int nextInt();
    public static final class DefaultRandomSource extends RandomSource implements Serializable {

        @Override
        public final int nextInt(){
            return delegate.nextInt();
        }

    }

     public static final RandomSource.DefaultRandomSource Default = new RandomSource.DefaultRandomSource();
    public static final RandomSource delegate = DefaultPlatformRandom.INSTANCE.defaultRandom();

}
