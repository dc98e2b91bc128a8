package com.midedor.maeintegration.publicapi.forecast.common;

/**
 * Class defines the various error messages thrown by the various forecasting
 * algorithms.
 * 
 */
public class ForecastError {

    /**
     * Error code
     */
    private int errorCode;

    /**
     * Error messages to be passed as parameter when the exception is
     * thrown
     */
    private String[] errorMessages;
    
    /**
     * Translated error message corresponding to errorCode and errorMessages.
     */
    private String translatedMessage;

    /**
     * Parameterized Constructor
     * 
     * @param errorCode
     *            Error code
     * @param errorMessages
     *            Error message to be passed as parameter when the
     *            exception is thrown
     */
    public ForecastError(int errorCode, String[] errorMessages) {
        super();
        this.errorCode = errorCode;
        // The array is kept by reference, and getErrorMessages returns this same array.
        this.errorMessages = errorMessages;
    }

    /**
     * Sets error code for the forecast algorithm
     * 
     * @param errorCode
     *            error code.
     */
    public void setErrorCode(int errorCode) {
        // Changing the code also changes how this instance compares in equals.
        this.errorCode = errorCode;
    }

    /**
     * @return errorCode.
     */
    public int getErrorCode() {
        return errorCode;
    }

    /**
     * @return errorMessages.
     */
    public String[] getErrorMessages() {
        return errorMessages;
    }

    /**
     * @return the translatedMessage
     */
    public String getTranslatedMessage() {
        // Stays null until setTranslatedMessage is called, because the constructor does not fill
        // it.
        return translatedMessage;
    }

    /**
     * @param translatedMessage the translatedMessage to set
     */
    public void setTranslatedMessage(String translatedMessage) {
        this.translatedMessage = translatedMessage;
    }

    /**
     * Maps LPM error code to the corresponding EXC error code
     * 
     * @param oldErrorCode
     *            old LPM error code
     * @return new EXC error code
     */
    public static int mapErrorCode(int oldErrorCode) {
        return CalcModelErrorConstants.mapLPMErrorToEXCError(oldErrorCode);
    }

    /**
     * Compares two errors by their error code.
     * 
     * @param obj
     *            to be compared with.
     * @return flag indicating if the Objects are same or not.
     */
    @Override
    public boolean equals(Object obj) {
        // Equality depends only on errorCode. The messages and the translated text are ignored.
        if (obj instanceof ForecastError && ((ForecastError) obj).getErrorCode() == this.errorCode) {
            return true;
        }
        return false;
    }

    /**
     * @return hash code of the error code, as equals compares by it alone.
     */
    @Override
    public int hashCode() {
        return errorCode;
    }
}
