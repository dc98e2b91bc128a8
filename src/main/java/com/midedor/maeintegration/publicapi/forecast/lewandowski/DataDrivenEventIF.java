/*
 * Declares getter and setter pairs for an event's short index, a double array returned by getPct,
 * a double profile id and a getDescr string.
 */
package com.midedor.maeintegration.publicapi.forecast.lewandowski;

/**
 * <code>DataDrivenEventIF</code> contains the public interface for Data Driven Event.
 *
 */

public interface DataDrivenEventIF {
    public short getIndex();

    public void setIndex(short index);

    public double[] getPct();

    public void setPct(double[] pct);

    public double getDdeProfileId();

    public void setDdeProfileId(double ddeProfileId);

    public String getDescr();

    public void setDescr(String descr);

}
