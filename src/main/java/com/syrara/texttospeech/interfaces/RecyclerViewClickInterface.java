/*
 * Single-method callback through which the int position of a clicked item is handed to the
 * implementer.
 */
package com.syrara.texttospeech.interfaces;

public interface RecyclerViewClickInterface {

    void onItemClick(int pos);
}
