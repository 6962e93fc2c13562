/*
 * The two ways a payment can fail, passed to Listener.onPayFail.
 */
package com.cydatro.adapter;

public enum PayErrorCode { Cancel, Fail }
