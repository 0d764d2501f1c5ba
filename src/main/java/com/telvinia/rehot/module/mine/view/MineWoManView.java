/*
 * The mine tab's panel for a woman, which the tab declares but does not yet show.
 */
package com.telvinia.rehot.module.mine.view;

public class MineWoManView {
}
