/*
 * Enum contract for code, value and group accessors.
 */
package com.dortarex.framework.enums.inter;

public interface IEnum<C,V,G>{
    C getCode();
    V getValue();
    G getGroup();

    /**
     * Works only when an enum implements this interface; for any other class the cast throws
     * ClassCastException.
     */
    default String getName(){
        return ((Enum<?>)this).name();
    }
}
