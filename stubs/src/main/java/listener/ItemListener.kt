// Stand-in for the ahzy framework's list item click listener.
package listener

import android.view.View

interface ItemListener<T> {
    fun onItemClick(itemView: View, view: View, item: T)
}
