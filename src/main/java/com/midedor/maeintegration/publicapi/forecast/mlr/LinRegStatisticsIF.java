/*
 * Extends the common forecast statistics contract with the results of a regression fit, exposed as
 * getter and setter pairs. The level, trend, R-square, adjusted R-square, standard error and
 * Durbin-Watson statistic are doubles, and the remaining members are counts.
 */
package com.midedor.maeintegration.publicapi.forecast.mlr;

import com.midedor.maeintegration.publicapi.forecast.common.ForecastStatisticsIF;

public interface LinRegStatisticsIF extends ForecastStatisticsIF {
    double getLevel();
    void setLevel(double level);
    
    double getTrend();
    void setTrend(double trend);
    
    double getRSquare();
    void setRSquare(double rSquare);
    
    double getStandardError();
    void setStandardError(double sE);
    
    double getAdjustedRSquare();
    void setAdjustedRSquare(double rSquare);
    
    double  getDurbinWatsonStatistic();
    void setDurbinWatsonStatistic(double durbinWatsonStatistic);
    
    /**
     * Every count from here down is a short, so each can hold at most 32767. A larger int cast
     * into one of them wraps around instead of failing.
     */
    short getNumEvent();
    void setNumEvent(short numEvent);
    
    short getNumHistObserv();
    void setNumHistObserv(short numHistObserv);
    
    short getNumHistPerUsed();
    void setNumHistPerUsed(short numHistPerUsed);
    
    short getNumModelTerm();
    void setNumModelTerm(short numModelTerm);
    
    short  getNumOutlier();
    void setNumOutlier(short numOutlier);
    
    short getNumPerMask();
    void setNumPerMask(short numPerMask);
    
    short getNumPerSmooth();
    void setNumPerSmooth(short numPerSmooth);
    
    short getNumSystemMask();
    void setNumSystemMask(short numSystemMask);
}
