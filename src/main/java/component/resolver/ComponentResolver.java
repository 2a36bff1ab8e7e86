package component.resolver;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

public final class ComponentResolver {

    /**
     * GeneratedComponentManager holders are unwrapped through generatedComponent() until a
     * GeneratedComponent is reached. A null holder throws
     * NullPointerException while the message is built.
     */
    public static <T> T resolve(Object componentHolder, Class<T> componentClass) {
        if (componentHolder instanceof GeneratedComponent) {
            return componentClass.cast(componentHolder);
        }
        if (componentHolder instanceof GeneratedComponentManager) {
            return resolve(((GeneratedComponentManager) componentHolder).generatedComponent(), componentClass);
        }
        throw new IllegalStateException(
            String.format(
                "Given component holder %s does not implement %s or %s",
                componentHolder.getClass(), GeneratedComponent.class, GeneratedComponentManager.class
            )
        );
    }
}
