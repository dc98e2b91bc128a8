/*
 * Holds two families of integer error codes and translates one into the other. EXC_ codes occupy
 * 1001 to 1085 and 1300 to 1314, while LPM_ codes come from LinPrdModel; mapLPMErrorToEXCError
 * turns an LPM_ code into an EXC_ code where a case for it exists. No LPM_ value equals any EXC_
 * value, so the number alone tells which family a code belongs to. Every member is static, so the
 * class is used without an instance.
 */
package com.midedor.maeintegration.publicapi.forecast.common;

public class CalcModelErrorConstants
{
    /**
     * The values from here through 1081 are consecutive and distinct, which lets them serve
     * together as switch case labels or map keys.
     */
    public static final int EXC_FCST_NO_CAL = 1001;
    public static final int EXC_FCST_CAL_TOO_SHORT = 1002;
    public static final int EXC_FCST_NO_DFU = 1003;
    public static final int EXC_FCST_DMD_NOT_POSTED = 1004;
    public static final int EXC_FCST_CAL_LATE_START = 1005;
    public static final int EXC_FCST_BEG_HIST_NOT_FOUND = 1006;
    public static final int EXC_FCST_NO_HISTORY = 1007;
    public static final int EXC_FCST_BAD_FIT_FNS = 1008;
    public static final int EXC_FCST_LS_SINGULARITY = 1009;
    public static final int EXC_FCST_OUTLIER = 1010;
    public static final int EXC_FCST_DMD_BREAK = 1011;
    public static final int EXC_FCST_SERIAL_CORR = 1012;
    public static final int EXC_FCST_LUMPY_DMD = 1013;
    public static final int EXC_FCST_SHORT_HISTORY = 1014;
    public static final int EXC_FCST_NO_DMDPOSTDATE = 1015;
    public static final int EXC_FCST_NO_MODEL = 1016;
    public static final int EXC_FCST_NO_DFUCOEF = 1017;
    public static final int EXC_FCST_NO_LEVEL = 1018;
    public static final int EXC_FCST_NO_TREND = 1019;
    public static final int EXC_BAD_MASK = 1020;
    public static final int EXC_FCST_BAD_CAL = 1021;
    public static final int EXC_HIST_BAD_CAL = 1022;
    public static final int EXC_FCST_DMDFILT_UB = 1023;
    public static final int EXC_FCST_DMDFILT_LB = 1024;
    public static final int EXC_FCST_NEG_NUMHIST = 1025;
    public static final int EXC_FCST_TRANSSCHD = 1026;
    public static final int EXC_FCST_TSOVERYEAR = 1027;
    public static final int EXC_FCST_MISSINGHIST = 1028;
    public static final int EXC_FCST_NO_LINREGPARAM = 1029;
    public static final int EXC_FCST_BAD_CAUSAL_FACTOR = 1030;
    /**
     * Constants 1031 through 1037, together with 1044 and 1045 further down, are exactly the
     * results the mapping method gives for the LPM_MLR_ codes.
     */
    public static final int EXC_FCST_TOO_MANY_VARS = 1031;
    public static final int EXC_FCST_BAD_REGR_METHOD = 1032;
    public static final int EXC_FCST_BAD_SUBSEL_METHOD = 1033;
    public static final int EXC_FCST_TOO_FEW_HIST = 1034;
    public static final int EXC_FCST_HIST_ALL_MASKED = 1035;
    public static final int EXC_FCST_BAD_PRED_MATRIX = 1036;
    public static final int EXC_FCST_MAX_ITERATIONS = 1037;
    public static final int EXC_FCST_SEASONALITY_LENGTH = 1038;
    public static final int EXC_FCST_MISSING_LINREGPARAM = 1039;
    /**
     * EXC_FCST_DUP_DFU (1040) and EXC_PUBFCST_DUP_DFU (1049) are separate codes, and the mapping
     * method returns neither of them.
     */
    public static final int EXC_FCST_DUP_DFU = 1040;
    public static final int EXC_FCST_MISSING_LINREGSTATS = 1041;
    public static final int EXC_FCST_MISSING_MODEL = 1042;
    public static final int EXC_FCST_MISSING_LEWANDOWSKIPARAM = 1043;
    public static final int EXC_FCST_NONFINITE = 1044;
    public static final int EXC_FCST_F_IN_OUT = 1045;
    public static final int EXC_FCST_LEWANDOWSKI_UNAVAIL = 1046;
    public static final int EXC_FCST_INVALID_ALGO = 1047;
    public static final int EXC_FCST_AUTOADJMAX_INVALID = 1048;
    public static final int EXC_PUBFCST_DUP_DFU = 1049;
    public static final int EXC_FCST_HORIZON_LENGTH = 1050;
    public static final int EXC_FCST_REGNOTFULLRANK = 1051;
    public static final int EXC_FCST_ALGONOTMATCH = 1052;
    public static final int EXC_FCST_NOT_DMDCAL = 1053;
    public static final int EXC_FCST_HSTART_AFTER_DMDPOST = 1054;
    /**
     * This is not what the mapping method returns for LPM_DP_DMD_CAL_SHORT; that LPM_ code maps to
     * EXC_FCST_CAL_TOO_SHORT (1002) instead.
     */
    public static final int EXC_DP_DMD_CAL_SHORT = 1055;
    public static final int EXC_FCST_MULTIPLE_PICKBEST = 1056;
    public static final int EXC_FCST_CAL_MISMATCH = 1057;
    public static final int EXC_FCST_BAD_DDE_DATE = 1058;
    public static final int EXC_FCST_BAD_MVM_DATE = 1059;
    public static final int EXC_FCST_TOO_MANY_DDE_MVM = 1060;
    public static final int EXC_FCST_EARLY_DISC_DATE = 1061;
    public static final int EXC_FCST_BAD_DFUCOEF = 1062;
    public static final int EXC_FCST_BAD_TARGET_DATE = 1063;
    public static final int EXC_FCST_TARGET_MET = 1064;
    public static final int EXC_FCST_TARGET_NOT_FULFILLED = 1065;
    public static final int EXC_FCST_TARGET_PERIODS_LOCKED = 1066;
    public static final int EXC_FCST_BAD_LEWFACTOR_DATE = 1067;
    public static final int EXC_FCST_DAILY_CALENDAR_UNSUPPORTED = 1068;
    public static final int EXC_FCST_NO_STARTING_MEAN = 1069;
    public static final int EXC_FCST_NO_LINEXTFACTOR = 1070;
    public static final int EXC_FCST_NO_LIFECYCLEFACTOR = 1071;
    public static final int EXC_FCST_NO_LC_START_DATE = 1072;
    public static final int EXC_FCST_EARLY_LC_START_DATE = 1073;
    public static final int EXC_FCST_BAD_LEWFACTOR_CAL = 1074;
    public static final int EXC_FCST_LATE_LC_START_DATE = 1075;
    public static final int EXC_FCST_LC_ZERO_NORM_VALUE = 1076;
    public static final int EXC_FCST_MISSING_CROSTONPARAM = 1077;
    public static final int EXC_FCST_MISSING_HOLTWINTERSPARAM = 1078;
    public static final int EXC_FCST_OTHERALGO_UNAVAIL = 1079;
    public static final int EXC_FCST_MISSING_LEWFACTORVALUE = 1080;
    public static final int EXC_FCST_UNABLE_CALC_SMAPE = 1081;
    /**
     * No constant takes 1082 or 1083, so this block ends 1081, 1084, 1085.
     */
    public static final int EXC_FCST_LEWFACTOR_BEFORE_HIST = 1084;
    public static final int EXC_FCST_MLR_USE_QRP = 1085;

    // Holdout pick simulation related messages
    public static final int EXC_FCST_BAD_HOLDOUT_PERIODS = 1300;

    // History message codes defined with high numbers which don't directly map
    public static final int EXC_HIST_SOME_NEG_OR_ZERO = 1301;
    public static final int EXC_HIST_ALL_NEG = 1302;
    /**
     * Codes 1300 through 1314 form a second consecutive block, and none of them is ever a result
     * of mapLPMErrorToEXCError.
     */
    public static final int EXC_FCST_SYSADJOUTLIER = 1303;

    public static final int EXC_HIST_FCST_TOO_MANY_LEW = 1304;
    
    public static final int EXC_FCST_MISSING_DFUCOEF = 1305;
    
    // Allow Negatives conflicts with Negative Permission Indicator.
    public static final int EXC_FCST_UM_AND_NPI = 1306;

    // Holt-Winters validation
    public static final int EXC_FCST_HW_ADDITIVE = 1307;
    
    /**
     * These two season-profile codes continue the 1300 block at 1308 and 1309 right after the
     * Holt-Winters code.
     */
    public static final int EXC_FCST_BAD_SEASON_PROFILE = 1308;
    public static final int EXC_FCST_PROFILE_SEASON_MISMATCH = 1309;
    
    // Algo MA validation
    public static final int EXC_FCST_MISSING_MOVINGAVGPARAM = 1310;
    public static final int EXC_FCST_INVALID_WINDOWSIZE = 1311;

    // Algo AVS validation
    public static final int EXC_FCST_MISSING_AVSGRAVESPARAM = 1312;
    
    // Missing event invalid date
    public static final int EXC_FCST_MISSING_EVENT = 1313;
    public static final int EXC_FCST_MISSING_EVENT_DATA = 1314;
    
    // The following are MQUnlimitedError codes from LinPrdModel (LPM)
    public static final int LPM_SYSTEM_ERROR = 23;
    /**
     * This first stretch of LPM_ values, 23 through 799, lies wholly below the lowest EXC_ code of
     * 1001.
     */
    public static final int LPM_NO_MEMORY = 24;
    public static final int LPM_X_NOT_FOUND = 27;
    public static final int LPM_NON_FATAL_SYSTEM = 226;
    public static final int LPM_NOT_DMD_CAL = 293;
    public static final int LPM_MD_NO_VALID_DFUS = 470;
    public static final int LPM_NO_HISTORY_DFU = 541;
    public static final int LPM_INVALID_NO_OF_TERMS = 611;
    public static final int LPM_UVP_MULTIPLE_USERS_FAILED = 788;
    /**
     * The DFUREL codes 793 through 799 have no case in mapLPMErrorToEXCError, so each of them maps
     * to 0.
     */
    public static final int LPM_DFUREL_SSESSION_COMPLETE = 793;
    public static final int LPM_DFUREL_SSESSION_NOREL = 794;
    public static final int LPM_DFUREL_SSESSION_COMPLETE_ERR = 795;
    public static final int LPM_DFUREL_NOTRANS_SCHED = 796;
    public static final int LPM_DFUREL_ONETO_MANY = 797;
    public static final int LPM_DFUREL_NODATA_OLDDFU = 798;
    public static final int LPM_DFUREL_NODATA_NEWDFU = 799;
    /**
     * From here the LPM_ values run 1091 to 1280, inside the gap between the highest first-block
     * EXC_ code (1085) and the lowest second-block one (1300), so the mapping switch can never
     * match an EXC_ value.
     */
    public static final int LPM_NO_LINREGPARAM = 1091;
    public static final int LPM_LEW_STOPPE = 1107;
    public static final int LPM_FGMLR_CFALLZERO = 1109;
    public static final int LPM_BAD_LOGFILE = 1110;
    public static final int LPM_MLR_TOO_MANY_VARS = 1111;
    public static final int LPM_MLR_BAD_REGR_METHOD = 1112;
    public static final int LPM_MLR_BAD_SUBSEL_METHOD = 1113;
    public static final int LPM_MLR_TOO_FEW_HIST = 1114;
    public static final int LPM_MLR_HIST_ALL_MASKED = 1115;
    public static final int LPM_MLR_BAD_PRED_MATRIX = 1116;
    public static final int LPM_MLR_MAX_ITERATIONS = 1117;
    public static final int LPM_MLR_NONFINITE = 1118;
    public static final int LPM_MLR_F_IN_OUT = 1119;
    public static final int LPM_AUTOADJMAX_INVALID = 1121;
    public static final int LPM_FCST_NO_CAL = 1123;
    public static final int LPM_HIST_BAD_CAL = 1124;
    public static final int LPM_FCST_BEG_HIST_NOT_FOUND = 1125;
    public static final int LPM_FCST_SEASONALITY_LENGTH = 1126;
    public static final int LPM_MULTIMODEL_DISSOLVE_SS = 1157;
    public static final int LPM_FCST_HORIZON_LENGTH = 1161;
    public static final int LPM_NO_LEWANDOWSKIPARAM = 1162;
    public static final int LPM_MLR_REGNOTFULLRANK = 1184;
    public static final int LPM_DP_DATABASE_PARAMETERS_NOT_FOUND = 1190;
    public static final int LPM_DP_MODEL_PARAMETERS_NOT_FOUND = 1191;
    public static final int LPM_FCST_NO_LEVEL = 1196;
    public static final int LPM_FCST_NO_TREND = 1197;
    public static final int LPM_FCST_HSTART_AFTER_DMDPOST = 1199;
    public static final int LPM_FCST_NO_HISTORY = 1200;
    public static final int LPM_FCST_INVALID_ALGO = 1201;
    public static final int LPM_FCST_LEWANDOWSKI_UNAVAIL = 1202;
    public static final int LPM_FCST_MODELFIT_COMPLETE = 1203;
    public static final int LPM_DP_DMD_CAL_SHORT = 1216;
    public static final int LPM_FCST_DAILY_CALENDAR_UNSUPPORTED = 1280;

    /**
     * Translates an LPM_ code into its EXC_ counterpart with one switch case per mapped code, 23
     * in all, and returns 0 when no case matches. No constant in this class has the value 0, so a
     * caller can test for 0 to detect an untranslated code.
     */
    public static int mapLPMErrorToEXCError(int errorCode)
    {
        // Starts at 0 so the default branch can leave it untouched, giving 0 for any unmatched
        // input, negative numbers included.
        int mappedErrorCode = 0;

        // Case labels are compile-time constants, so each LPM_ value can appear only once; a
        // second case with an existing value fails to compile.
        switch(errorCode)
        {
            // For example, an input of 1123 matches here and the method returns 1001.
            case LPM_FCST_NO_CAL:
                mappedErrorCode = EXC_FCST_NO_CAL;
                break;
            case LPM_FCST_BEG_HIST_NOT_FOUND:
                mappedErrorCode = EXC_FCST_BEG_HIST_NOT_FOUND;
                break;
            // Mapped names do not always line up: LPM_NO_HISTORY_DFU (541) becomes
            // EXC_FCST_NO_HISTORY (1007), and LPM_FGMLR_CFALLZERO below becomes
            // EXC_FCST_BAD_CAUSAL_FACTOR (1030).
            case LPM_NO_HISTORY_DFU:
                mappedErrorCode = EXC_FCST_NO_HISTORY;
                break;
            case LPM_NO_LINREGPARAM:
                mappedErrorCode = EXC_FCST_NO_LINREGPARAM;
                break;
            case LPM_NO_LEWANDOWSKIPARAM:   
                mappedErrorCode = EXC_FCST_MISSING_LEWANDOWSKIPARAM;
                break;
            // For inputs 1111 through 1117 the result is the input minus 80 (1111 gives 1031), but
            // 1118 and 1119 give 1044 and 1045, so these cases cannot be replaced by a fixed
            // offset.
            case LPM_MLR_TOO_MANY_VARS:
                mappedErrorCode = EXC_FCST_TOO_MANY_VARS;
                break;
            case LPM_MLR_BAD_REGR_METHOD:    
                mappedErrorCode = EXC_FCST_BAD_REGR_METHOD;
                break;
            case LPM_MLR_BAD_SUBSEL_METHOD:    
                mappedErrorCode = EXC_FCST_BAD_SUBSEL_METHOD;
                break;
            case LPM_MLR_TOO_FEW_HIST:  
                mappedErrorCode = EXC_FCST_TOO_FEW_HIST;
                break;
            case LPM_MLR_HIST_ALL_MASKED:    
                mappedErrorCode = EXC_FCST_HIST_ALL_MASKED;
                break;
            case LPM_MLR_BAD_PRED_MATRIX:    
                mappedErrorCode = EXC_FCST_BAD_PRED_MATRIX;
                break;
            case LPM_MLR_MAX_ITERATIONS:    
                mappedErrorCode = EXC_FCST_MAX_ITERATIONS;
                break;
            case LPM_MLR_NONFINITE:    
                mappedErrorCode = EXC_FCST_NONFINITE;
                break;
            case LPM_MLR_F_IN_OUT:    
                mappedErrorCode = EXC_FCST_F_IN_OUT;
                break;
            // LPM_NOT_DMD_CAL (293) is one of two mapped codes below 1000, the other being 541; it
            // returns 1053.
            case LPM_NOT_DMD_CAL:
                mappedErrorCode = EXC_FCST_NOT_DMDCAL;
                break;
            case LPM_FGMLR_CFALLZERO:    
                mappedErrorCode = EXC_FCST_BAD_CAUSAL_FACTOR;
                break;
            case LPM_MLR_REGNOTFULLRANK:    
                mappedErrorCode = EXC_FCST_REGNOTFULLRANK;
                break;
            case LPM_FCST_HSTART_AFTER_DMDPOST:    
                mappedErrorCode = EXC_FCST_HSTART_AFTER_DMDPOST;
                break;
            // LPM_DP_MODEL_PARAMETERS_NOT_FOUND (1191) maps to EXC_FCST_MISSING_MODEL (1042),
            // while LPM_DP_DATABASE_PARAMETERS_NOT_FOUND (1190) has no case and returns 0.
            case LPM_DP_MODEL_PARAMETERS_NOT_FOUND:
                mappedErrorCode = EXC_FCST_MISSING_MODEL;
                break;
            // Returns 1002, EXC_FCST_CAL_TOO_SHORT, rather than the like-named
            // EXC_DP_DMD_CAL_SHORT (1055).
            case LPM_DP_DMD_CAL_SHORT:
                mappedErrorCode = EXC_FCST_CAL_TOO_SHORT;
                break;
            case LPM_HIST_BAD_CAL:
                mappedErrorCode = EXC_HIST_BAD_CAL;
                break;
            case LPM_FCST_INVALID_ALGO:
                mappedErrorCode = EXC_FCST_INVALID_ALGO;
                break;
            case LPM_FCST_LEWANDOWSKI_UNAVAIL:
                mappedErrorCode = EXC_FCST_LEWANDOWSKI_UNAVAIL;
                break;
            // Every unlisted code ends here, among them LPM_FCST_NO_HISTORY (1200),
            // LPM_FCST_HORIZON_LENGTH (1161) and LPM_AUTOADJMAX_INVALID (1121), even though EXC_
            // constants with matching names exist. An EXC_ code such as 1002 lands here too, so
            // applying the method to its own result gives 0.
            default:
                break;
        }

        return mappedErrorCode;
    }
}
