package component.resolver;

import m8.b_2;

public final class ComponentResolver {

    /**
     * b_2 holders are unwrapped through d() until an m8.a_2 is reached. A null holder throws
     * NullPointerException while the message is built.
     */
    public static <T> T resolve(Object componentHolder, Class<T> componentClass) {
        if (componentHolder instanceof m8.a_2) {
            return componentClass.cast(componentHolder);
        }
        if (componentHolder instanceof b_2) {
            return resolve(((b_2) componentHolder).d(), componentClass);
        }
        throw new IllegalStateException(
            String.format(
                "Given component holder %s does not implement %s or %s",
                componentHolder.getClass(), m8.a_2.class, b_2.class
            )
        );
    }
}
