/*
 * Immutable pair of a column count and a row count, set only through the constructor.
 */
package com.pelravia.lib.client.dyngui;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class GuiSpacer {

    private final int columns;
    private final int rows;

}
