/*
 * Keeps one global source id, empty until assigned, behind a static getter.
 */
package com.cydatro.adapter;

public class BaseManager {
    public static String sourceId = "";

    public static String getSourceId() { return sourceId; }
}
