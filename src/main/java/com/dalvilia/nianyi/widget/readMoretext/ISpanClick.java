/*
 * Callback invoked with the int position of a clicked item.
 */
package com.dalvilia.nianyi.widget.readMoretext;

public interface ISpanClick {

    void onClick(int position);

}
