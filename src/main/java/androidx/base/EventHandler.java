package androidx.base;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 标注在方法上
 *
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface EventHandler {

    /**
     * 粘性事件，默认否
     */
    boolean sticky() default false;

    /**
     * 订阅线程，默认发布在同一线程
     */
    ThreadMode threadMode() default ThreadMode.POSTING;

    /**
     * 优先级，默认为0
     */
    int priority() default 0;

}
