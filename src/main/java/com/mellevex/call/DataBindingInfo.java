/*
 * Declares an empty public class that has no fields or methods.
 */
package com.mellevex.call;

public class DataBindingInfo {
}
