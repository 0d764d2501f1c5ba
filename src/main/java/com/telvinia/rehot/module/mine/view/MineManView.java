/*
 * The mine tab's panel for a man, which the tab declares but does not yet show.
 */
package com.telvinia.rehot.module.mine.view;

public class MineManView {
}
