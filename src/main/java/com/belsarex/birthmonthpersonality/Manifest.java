/*
 * Exposes one permission name string as a constant nested under a permission class.
 */
package com.belsarex.birthmonthpersonality;

public final class Manifest { 
    public static final class permission { 
        public final static java.lang.String C2D_MESSAGE="com.belsarex.birthmonthpersonality.permission.C2D_MESSAGE";}}
