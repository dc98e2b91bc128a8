/*
 * Holds, unchangeably, the four settings that ForecastAlgorithmLogManager.beginLogging takes: file
 * name, tag list, level and indent.
 */
package com.midedor.maeintegration.impl.forecast.common;

/**
 * The settings of one native log, as beginLogging takes them.
 */
public class NativeDebugVar {
    private final String logFileName;
    private final String tagList;
    private final int level;
    /**
     * The number of spaces that writeToLog puts before each line.
     */
    private final int indent;

    public NativeDebugVar(String logFileName, String tagList, int level, int indent) {
        this.logFileName = logFileName;
        this.tagList = tagList;
        this.level = level;
        this.indent = indent;
    }

    public String getLogFileName() {
        return logFileName;
    }

    public String getTagList() {
        return tagList;
    }

    public int getLevel() {
        return level;
    }

    public int getIndent() {
        return indent;
    }
}
