/*
 * Empty class with no fields or methods, so an instance carries only its type.
 */
package com.mellevex.call.data.event

class OnNewCallEvent {
}
