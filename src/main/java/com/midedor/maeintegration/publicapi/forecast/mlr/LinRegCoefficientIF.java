/*
 * Describes one named regression term through getter and setter pairs: its coefficient, t
 * statistic and p value as doubles, and integer included and force markers.
 */
package com.midedor.maeintegration.publicapi.forecast.mlr;

public interface LinRegCoefficientIF {
    String getName();
    void setName(String name);
    
    double getCoef();
    void setCoef(double val);
    
    double gettStatistic();
    void settStatistic(double tStat);
    
    double getpValue();
    void setpValue(double pV);
    
    int     getIncluded();
    void setIncluded(int incl);
    
    int getForce();
    void setForce(int force);
}
