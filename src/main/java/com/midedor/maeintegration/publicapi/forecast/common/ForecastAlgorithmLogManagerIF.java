package com.midedor.maeintegration.publicapi.forecast.common;

import java.io.FileNotFoundException;

/**
 * This is an interface to be implemented by classes that are
 * responsible for managing program level log files.
 *
 */
public interface ForecastAlgorithmLogManagerIF
{
    /**
     * This can fail with FileNotFoundException when the log cannot be opened, and the tag list,
     * level and indent are reported back by the getters below.
     */
    public abstract void beginLogging(String logFileName, String tagList, int level, int indent)
    throws FileNotFoundException;

    public abstract void endLogging();

    public abstract boolean isLogging();

    public abstract String getLogFileName();

    public abstract String getTagList();

    public abstract int getLevel();

    public abstract int getIndent();

    public abstract void writeToLog(String strLogMsg);
}
