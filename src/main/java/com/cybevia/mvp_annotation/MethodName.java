/*
 * A runtime-visible annotation on fields that holds request settings: type codes, url, path, and
 * UI-test and progress flags. Each setting defaults to false, 0 or empty.
 */
package com.cybevia.mvp_annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface MethodName {
    boolean isUiTest() default false;
    int requestType() default 0;
    int responseType() default 0;
    String url()default "";
    String path()default "";
    boolean isShowProgress() default false;
}
