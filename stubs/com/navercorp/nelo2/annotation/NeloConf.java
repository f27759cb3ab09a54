// Stand-in for the maker's NELO2 log SDK (com.navercorp.nelo2), never fetched: the annotation that
// names the project whose logs NeloLog writes.
package com.navercorp.nelo2.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface NeloConf {
    String projectName();

    String projectVersion();

    Class<?> protocolFactoryClass();
}
