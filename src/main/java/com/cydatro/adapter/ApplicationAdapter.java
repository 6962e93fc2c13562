/*
 * Holds one global, mutable app id, which tests set before sharing.
 */
package com.cydatro.adapter;

public class ApplicationAdapter {
    public static String APPID;
}
