/*
 * A runtime-retained annotation with one boolean element, encoded, which is false unless set and
 * can be read by reflection.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 使用 @interface 关键字来定义注解。接口中的每一个方法实际上声明了一个配置参数。
 * 方法的名称就是参数的名称
 * 方法的参数类型就是参数的类型（返回值类型只能是基本类型、Class、String、enum）。
 * 可通过default来声明参数的默认值。
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedAnnotation
{
    boolean encoded() default false;
}
