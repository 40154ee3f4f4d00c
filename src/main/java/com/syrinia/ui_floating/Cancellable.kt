/*
 * Marks objects that can be told to cancel through onCancel.
 */
package com.syrinia.ui_floating

interface Cancellable {

     fun onCancel()

}
