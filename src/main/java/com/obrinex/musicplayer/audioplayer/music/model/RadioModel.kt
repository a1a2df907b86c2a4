/*
 * An option with an Int id and a title. Its value defaults to the id, held as Any, unless another
 * value is given.
 */
package com.obrinex.musicplayer.audioplayer.music.model

data class RadioModel(val id: Int, val title: String, val value: Any = id)
