package com.zenreria.zdzq.entity

/**
 * One genre on the home list: its label, a cover image URL and a description.
 */
data class HomeItemBean(val title: String, val imageUrl: String, val desc: String)
