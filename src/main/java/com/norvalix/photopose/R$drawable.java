package com.norvalix.photopose;

/**
 * Empty final class; it declares no fields, so nothing can be looked up here.
 */
public final class R$drawable {
}
