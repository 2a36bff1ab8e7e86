/*
 * One change applied to a view of type View through apply.
 */
package app.common

interface ViewModifier<View> {

    fun apply(view: View)

}
