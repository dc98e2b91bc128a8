package com.midedor.maeintegration.impl.forecast.common;

import com.midedor.maeintegration.publicapi.forecast.common.ForecastAlgorithmLogManagerIF;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintWriter;

/**
 * Shared behaviour of the algorithm log managers: one log file, open between beginLogging and
 * endLogging, written a line per message.
 */
public abstract class ForecastAlgorithmLogManager implements ForecastAlgorithmLogManagerIF {
    private PrintWriter writer;
    private String logFileName;
    private String tagList;
    private int level;
    private int indent;

    /**
     * Opens the log file for writing; a file that can't be opened throws.
     */
    public synchronized void beginLogging(String logFileName, String tagList, int level, int indent)
            throws FileNotFoundException {
        endLogging();
        writer = new PrintWriter(new FileOutputStream(logFileName));
        this.logFileName = logFileName;
        this.tagList = tagList;
        this.level = level;
        this.indent = indent;
    }

    public synchronized void endLogging() {
        if (writer != null) {
            writer.close();
            writer = null;
        }
    }

    public synchronized boolean isLogging() {
        return writer != null;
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

    /**
     * Writes the message as one line, indented by the indent given to beginLogging, while logging.
     */
    public synchronized void writeToLog(String strLogMsg) {
        if (writer == null) {
            return;
        }
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < indent; i++) {
            line.append(' ');
        }
        writer.println(line.append(strLogMsg));
        writer.flush();
    }
}
