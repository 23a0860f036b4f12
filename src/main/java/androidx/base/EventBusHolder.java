/*
 * Builds the bus once, in a static field, and getDefault returns that same instance on every call.
 * The subscriber index reads the annotations by reflection each time a class is looked up.
 */
package androidx.base;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.SubscriberMethod;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the app's one EventBus. Its index gives EventBus the methods that are marked with
 * {@link EventHandler} or {@link Subscribe}, with their thread mode, priority and stickiness.
 */
public class EventBusHolder {
    /**
     * EventBus.builder().build() makes a bus separate from EventBus.getDefault(), so the two buses
     * never see each other's posts or subscribers.
     */
    private static final EventBus DEFAULT = EventBus.builder().addIndex(new SubscriberInfoIndex() {
        @Override
        public SubscriberInfo getSubscriberInfo(final Class<?> subscriberClass) {
            final List<SubscriberMethod> methods = new ArrayList<>();
            // getDeclaredMethods covers only the methods that this class itself declares, public
            // or not. EventBus asks the index again for each superclass as it walks up.
            for (Method method : subscriberClass.getDeclaredMethods()) {
                EventHandler handler = method.getAnnotation(EventHandler.class);
                Subscribe subscribe = method.getAnnotation(Subscribe.class);
                // EventHandler is checked first, so its settings win on a method that carries both
                // annotations. Each annotated method must take the event as its first parameter,
                // and one with no parameters throws here.
                if (handler != null) {
                    methods.add(new SubscriberMethod(method, method.getParameterTypes()[0],
                            handler.threadMode(), handler.priority(), handler.sticky()));
                } else if (subscribe != null) {
                    methods.add(new SubscriberMethod(method, method.getParameterTypes()[0],
                            subscribe.threadMode(), subscribe.priority(), subscribe.sticky()));
                }
            }
            // Null makes EventBus fall back to its own scan for @Subscribe methods on this class.
            if (methods.isEmpty()) return null;
            return new SubscriberInfo() {
                @Override
                public Class<?> getSubscriberClass() {
                    return subscriberClass;
                }

                @Override
                public SubscriberMethod[] getSubscriberMethods() {
                    return methods.toArray(new SubscriberMethod[0]);
                }

                @Override
                public SubscriberInfo getSuperSubscriberInfo() {
                    // No parent info is chained here; superclasses are looked up through this
                    // index separately.
                    return null;
                }

                @Override
                public boolean shouldCheckSuperclass() {
                    return true;
                }
            };
        }
    }).build();

    public static EventBus getDefault() {
        return DEFAULT;
    }
}
