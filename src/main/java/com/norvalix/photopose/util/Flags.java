/*
 * Holds one static boolean, which is false until some code sets it.
 */
package com.norvalix.photopose.util;

// Process-wide switch; processing.e_2 kind 2 clears it.
public final class Flags {
    public static boolean active;
}
