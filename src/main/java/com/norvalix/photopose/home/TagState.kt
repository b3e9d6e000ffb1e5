/*
 * A tag's three states; the declaration order fixes each constant's ordinal.
 */
package com.norvalix.photopose.home

enum class TagState {
    SELECTED,
    NORMAL,
    DISABLED,
}
