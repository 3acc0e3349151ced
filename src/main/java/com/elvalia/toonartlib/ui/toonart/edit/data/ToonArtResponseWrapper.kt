package com.elvalia.toonartlib.ui.toonart.edit.data

import androidx.annotation.Keep

//Common base of the category responses, each wrapping a list of items
@Keep
sealed class ToonArtResponseWrapper(open val itemList: List<ToonArtItem>)
