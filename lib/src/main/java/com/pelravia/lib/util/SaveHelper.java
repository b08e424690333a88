package com.pelravia.lib.util;

import java.io.File;

import lombok.Getter;
import lombok.Setter;

/**
 * Null until set; Lombok generates a static getter and setter.
 */
public class SaveHelper {

    /**
     * The running server's save folder, set before each server start.
     */
    @Getter
    @Setter
    private static File serverSaveFolder;
}
