package unnamed;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;

public final class R {
    public static final class drawable {
        @DrawableRes
        public static final int drawable2811 = 2811;

        @DrawableRes
        public static final int drawable2812 = 2812;

        @DrawableRes
        public static final int drawable2813 = 2813;

        @DrawableRes
        public static final int drawable2816 = 2816;

        @DrawableRes
        public static final int drawable2817 = 2817;

        @DrawableRes
        public static final int drawable2819 = 2819;

        @DrawableRes
        public static final int drawable2821 = 2821;

        @DrawableRes
        public static final int drawable2822 = 2822;

        @DrawableRes
        public static final int drawable2823 = 2823;

        @DrawableRes
        public static final int drawable2826 = 2826;

        @DrawableRes
        public static final int drawable2828 = 2828;

        @DrawableRes
        public static final int drawable2829 = 2829;

        @DrawableRes
        public static final int drawable2830 = 2830;

        @DrawableRes
        public static final int drawable2832 = 2832;

        @DrawableRes
        public static final int drawable2834 = 2834;

        @DrawableRes
        public static final int drawable2836 = 2836;

        @DrawableRes
        public static final int drawable2837 = 2837;

        @DrawableRes
        public static final int drawable2838 = 2838;

        @DrawableRes
        public static final int drawable2839 = 2839;

        @DrawableRes
        public static final int drawable2841 = 2841;

        @DrawableRes
        public static final int drawable2842 = 2842;

        @DrawableRes
        public static final int drawable2843 = 2843;

        @DrawableRes
        public static final int drawable2845 = 2845;

        @DrawableRes
        public static final int drawable2846 = 2846;

        @DrawableRes
        public static final int drawable2847 = 2847;

        @DrawableRes
        public static final int drawable2849 = 2849;

        @DrawableRes
        public static final int drawable2854 = 2854;

        @DrawableRes
        public static final int drawable2855 = 2855;

        @DrawableRes
        public static final int drawable2856 = 2856;

        @DrawableRes
        public static final int drawable2857 = 2857;

        @DrawableRes
        public static final int drawable2858 = 2858;

        @DrawableRes
        public static final int drawable2863 = 2863;

        @DrawableRes
        public static final int drawable2864 = 2864;

        @DrawableRes
        public static final int drawable2866 = 2866;

        @DrawableRes
        public static final int drawable2867 = 2867;

        @DrawableRes
        public static final int drawable2868 = 2868;

        @DrawableRes
        public static final int drawable2869 = 2869;

        @DrawableRes
        public static final int drawable2870 = 2870;

        @DrawableRes
        public static final int drawable2871 = 2871;

        @DrawableRes
        public static final int drawable2872 = 2872;

        @DrawableRes
        public static final int drawable2874 = 2874;

        @DrawableRes
        public static final int drawable2875 = 2875;

        @DrawableRes
        public static final int drawable2877 = 2877;

        @DrawableRes
        public static final int drawable2880 = 2880;

        @DrawableRes
        public static final int drawable2881 = 2881;

        @DrawableRes
        public static final int drawable2883 = 2883;

        @DrawableRes
        public static final int drawable2885 = 2885;

        @DrawableRes
        public static final int drawable2886 = 2886;

        @DrawableRes
        public static final int drawable2887 = 2887;

        @DrawableRes
        public static final int drawable2888 = 2888;

        @DrawableRes
        public static final int drawable2889 = 2889;

        @DrawableRes
        public static final int drawable2890 = 2890;

        @DrawableRes
        public static final int drawable2891 = 2891;

        @DrawableRes
        public static final int drawable2893 = 2893;

        @DrawableRes
        public static final int drawable2894 = 2894;

        @DrawableRes
        public static final int drawable2895 = 2895;

        @DrawableRes
        public static final int drawable2896 = 2896;

        @DrawableRes
        public static final int drawable2897 = 2897;

        @DrawableRes
        public static final int drawable2898 = 2898;

        @DrawableRes
        public static final int drawable2899 = 2899;

        @DrawableRes
        public static final int drawable2900 = 2900;

        @DrawableRes
        public static final int drawable2901 = 2901;

        @DrawableRes
        public static final int drawable2902 = 2902;

        @DrawableRes
        public static final int drawable2903 = 2903;

        @DrawableRes
        public static final int drawable2907 = 2907;

        @DrawableRes
        public static final int drawable2910 = 2910;

        @DrawableRes
        public static final int drawable2912 = 2912;

        @DrawableRes
        public static final int drawable2914 = 2914;

        @DrawableRes
        public static final int drawable2915 = 2915;

        @DrawableRes
        public static final int drawable2916 = 2916;

        @DrawableRes
        public static final int drawable2918 = 2918;

        @DrawableRes
        public static final int drawable2919 = 2919;

        @DrawableRes
        public static final int drawable2920 = 2920;

        @DrawableRes
        public static final int drawable2921 = 2921;

        @DrawableRes
        public static final int drawable2922 = 2922;

        @DrawableRes
        public static final int drawable2924 = 2924;

        @DrawableRes
        public static final int drawable2926 = 2926;

        @DrawableRes
        public static final int drawable2927 = 2927;

        @DrawableRes
        public static final int drawable2929 = 2929;

        @DrawableRes
        public static final int drawable2930 = 2930;

        @DrawableRes
        public static final int drawable2931 = 2931;

        @DrawableRes
        public static final int drawable2932 = 2932;

        @DrawableRes
        public static final int drawable2935 = 2935;

        @DrawableRes
        public static final int drawable2936 = 2936;

        @DrawableRes
        public static final int drawable2937 = 2937;

        @DrawableRes
        public static final int drawable2938 = 2938;

        @DrawableRes
        public static final int drawable2939 = 2939;

        @DrawableRes
        public static final int drawable2946 = 2946;

        @DrawableRes
        public static final int drawable2947 = 2947;

        @DrawableRes
        public static final int drawable2951 = 2951;

        @DrawableRes
        public static final int drawable2954 = 2954;

        @DrawableRes
        public static final int drawable2955 = 2955;

        @DrawableRes
        public static final int drawable2956 = 2956;

        @DrawableRes
        public static final int drawable2957 = 2957;

        @DrawableRes
        public static final int drawable2958 = 2958;

        @DrawableRes
        public static final int drawable2959 = 2959;

        @DrawableRes
        public static final int drawable2960 = 2960;

        @DrawableRes
        public static final int drawable2962 = 2962;

        @DrawableRes
        public static final int drawable2963 = 2963;

        @DrawableRes
        public static final int drawable2965 = 2965;

        @DrawableRes
        public static final int drawable2967 = 2967;

        @DrawableRes
        public static final int drawable2968 = 2968;

        @DrawableRes
        public static final int drawable2969 = 2969;

        @DrawableRes
        public static final int drawable2970 = 2970;

        @DrawableRes
        public static final int drawable2971 = 2971;

        @DrawableRes
        public static final int drawable2972 = 2972;

        @DrawableRes
        public static final int drawable2974 = 2974;

        @DrawableRes
        public static final int drawable2975 = 2975;

        @DrawableRes
        public static final int drawable2976 = 2976;

        @DrawableRes
        public static final int drawable2977 = 2977;

        @DrawableRes
        public static final int drawable2978 = 2978;

        @DrawableRes
        public static final int drawable2979 = 2979;

        @DrawableRes
        public static final int drawable2983 = 2983;

        @DrawableRes
        public static final int drawable2984 = 2984;

        @DrawableRes
        public static final int drawable2985 = 2985;

        @DrawableRes
        public static final int drawable2986 = 2986;

        @DrawableRes
        public static final int drawable2989 = 2989;

        @DrawableRes
        public static final int drawable2990 = 2990;

        @DrawableRes
        public static final int drawable2991 = 2991;

        @DrawableRes
        public static final int drawable2993 = 2993;

        @DrawableRes
        public static final int drawable2994 = 2994;

        @DrawableRes
        public static final int drawable2996 = 2996;

        @DrawableRes
        public static final int drawable2998 = 2998;

        @DrawableRes
        public static final int drawable2999 = 2999;

        @DrawableRes
        public static final int drawable3000 = 3000;

        @DrawableRes
        public static final int drawable3002 = 3002;

        @DrawableRes
        public static final int drawable3003 = 3003;

        @DrawableRes
        public static final int drawable3004 = 3004;

        @DrawableRes
        public static final int drawable3006 = 3006;

        @DrawableRes
        public static final int drawable3007 = 3007;

        @DrawableRes
        public static final int drawable3008 = 3008;

        @DrawableRes
        public static final int drawable3009 = 3009;

        @DrawableRes
        public static final int drawable3010 = 3010;

        @DrawableRes
        public static final int drawable3013 = 3013;

        @DrawableRes
        public static final int drawable3014 = 3014;

        @DrawableRes
        public static final int drawable3015 = 3015;

        @DrawableRes
        public static final int drawable3016 = 3016;

        @DrawableRes
        public static final int drawable3018 = 3018;

        @DrawableRes
        public static final int drawable3019 = 3019;

        @DrawableRes
        public static final int drawable3020 = 3020;

        @DrawableRes
        public static final int drawable3021 = 3021;

        @DrawableRes
        public static final int drawable3022 = 3022;

        @DrawableRes
        public static final int drawable3023 = 3023;

        @DrawableRes
        public static final int drawable3024 = 3024;

        @DrawableRes
        public static final int drawable3026 = 3026;

        @DrawableRes
        public static final int drawable3028 = 3028;

        @DrawableRes
        public static final int drawable3029 = 3029;

        @DrawableRes
        public static final int drawable3033 = 3033;

        @DrawableRes
        public static final int drawable3036 = 3036;

        @DrawableRes
        public static final int drawable3037 = 3037;

        @DrawableRes
        public static final int drawable3039 = 3039;

        @DrawableRes
        public static final int drawable3040 = 3040;

        @DrawableRes
        public static final int drawable3042 = 3042;

        @DrawableRes
        public static final int drawable3043 = 3043;

        @DrawableRes
        public static final int drawable3045 = 3045;

        @DrawableRes
        public static final int drawable3046 = 3046;

        @DrawableRes
        public static final int drawable3048 = 3048;

        @DrawableRes
        public static final int drawable3050 = 3050;

        @DrawableRes
        public static final int drawable3051 = 3051;

        @DrawableRes
        public static final int drawable3052 = 3052;

        @DrawableRes
        public static final int drawable3053 = 3053;

        @DrawableRes
        public static final int drawable3054 = 3054;

        @DrawableRes
        public static final int drawable3055 = 3055;

        @DrawableRes
        public static final int drawable3057 = 3057;

        @DrawableRes
        public static final int drawable3058 = 3058;

        @DrawableRes
        public static final int drawable3059 = 3059;

        @DrawableRes
        public static final int drawable3060 = 3060;

        @DrawableRes
        public static final int drawable3063 = 3063;

        @DrawableRes
        public static final int drawable3064 = 3064;

        @DrawableRes
        public static final int drawable3065 = 3065;

        @DrawableRes
        public static final int drawable3067 = 3067;

        @DrawableRes
        public static final int drawable3069 = 3069;

        @DrawableRes
        public static final int drawable3071 = 3071;

        @DrawableRes
        public static final int drawable3073 = 3073;

        @DrawableRes
        public static final int drawable3074 = 3074;

        @DrawableRes
        public static final int drawable3075 = 3075;

        @DrawableRes
        public static final int drawable3076 = 3076;

        @DrawableRes
        public static final int drawable3077 = 3077;

        @DrawableRes
        public static final int drawable3078 = 3078;

        @DrawableRes
        public static final int drawable3079 = 3079;

        @DrawableRes
        public static final int drawable3081 = 3081;

        @DrawableRes
        public static final int drawable3082 = 3082;

        @DrawableRes
        public static final int drawable3085 = 3085;

        @DrawableRes
        public static final int drawable3086 = 3086;

        @DrawableRes
        public static final int drawable3088 = 3088;

        @DrawableRes
        public static final int drawable3089 = 3089;

        @DrawableRes
        public static final int drawable3090 = 3090;

        @DrawableRes
        public static final int drawable3092 = 3092;

        @DrawableRes
        public static final int drawable3093 = 3093;

        @DrawableRes
        public static final int drawable3097 = 3097;

        @DrawableRes
        public static final int drawable3098 = 3098;

        @DrawableRes
        public static final int drawable3100 = 3100;

        @DrawableRes
        public static final int drawable3101 = 3101;

        @DrawableRes
        public static final int drawable3102 = 3102;

        @DrawableRes
        public static final int drawable3104 = 3104;

        @DrawableRes
        public static final int drawable3105 = 3105;

        @DrawableRes
        public static final int drawable3106 = 3106;

        @DrawableRes
        public static final int drawable3107 = 3107;

        @DrawableRes
        public static final int drawable3110 = 3110;

        @DrawableRes
        public static final int drawable3111 = 3111;

        @DrawableRes
        public static final int drawable3112 = 3112;

        @DrawableRes
        public static final int drawable3113 = 3113;

        @DrawableRes
        public static final int drawable3115 = 3115;

        @DrawableRes
        public static final int drawable3118 = 3118;

        @DrawableRes
        public static final int drawable3119 = 3119;

        @DrawableRes
        public static final int drawable3120 = 3120;

        @DrawableRes
        public static final int drawable3121 = 3121;

        @DrawableRes
        public static final int drawable3123 = 3123;

        @DrawableRes
        public static final int drawable3124 = 3124;

        @DrawableRes
        public static final int drawable3125 = 3125;

        @DrawableRes
        public static final int drawable3126 = 3126;

        @DrawableRes
        public static final int drawable3128 = 3128;

        @DrawableRes
        public static final int drawable3129 = 3129;

        @DrawableRes
        public static final int drawable3130 = 3130;

        @DrawableRes
        public static final int drawable3131 = 3131;

        @DrawableRes
        public static final int drawable3132 = 3132;

        @DrawableRes
        public static final int drawable3133 = 3133;

        @DrawableRes
        public static final int drawable3134 = 3134;

        @DrawableRes
        public static final int drawable3136 = 3136;

        @DrawableRes
        public static final int drawable3137 = 3137;

        @DrawableRes
        public static final int drawable3141 = 3141;

        @DrawableRes
        public static final int drawable3142 = 3142;

        @DrawableRes
        public static final int drawable3143 = 3143;

        @DrawableRes
        public static final int drawable3145 = 3145;

        @DrawableRes
        public static final int drawable3149 = 3149;

        @DrawableRes
        public static final int drawable3150 = 3150;

        @DrawableRes
        public static final int drawable3152 = 3152;

        @DrawableRes
        public static final int drawable3157 = 3157;
    }

    public static final class dimen {
        @DimenRes
        public static final int dimen1459 = 1459;

        @DimenRes
        public static final int dimen1462 = 1462;

        @DimenRes
        public static final int dimen1503 = 1503;

        @DimenRes
        public static final int dimen1509 = 1509;

        @DimenRes
        public static final int dimen1517 = 1517;

        @DimenRes
        public static final int dimen1526 = 1526;

        @DimenRes
        public static final int dimen1528 = 1528;

        @DimenRes
        public static final int dimen1549 = 1549;

        @DimenRes
        public static final int dimen1552 = 1552;

        @DimenRes
        public static final int dimen1553 = 1553;

        @DimenRes
        public static final int dimen1557 = 1557;

        @DimenRes
        public static final int dimen1577 = 1577;

        @DimenRes
        public static final int dimen1593 = 1593;

        @DimenRes
        public static final int dimen1596 = 1596;

        @DimenRes
        public static final int dimen1608 = 1608;

        @DimenRes
        public static final int dimen1617 = 1617;

        @DimenRes
        public static final int dimen1626 = 1626;

        @DimenRes
        public static final int dimen1632 = 1632;

        @DimenRes
        public static final int dimen1636 = 1636;

        @DimenRes
        public static final int dimen1671 = 1671;

        @DimenRes
        public static final int dimen1675 = 1675;

        @DimenRes
        public static final int dimen1682 = 1682;

        @DimenRes
        public static final int dimen1735 = 1735;

        @DimenRes
        public static final int dimen1740 = 1740;

        @DimenRes
        public static final int dimen1747 = 1747;

        @DimenRes
        public static final int dimen1783 = 1783;

        @DimenRes
        public static final int dimen1784 = 1784;

        @DimenRes
        public static final int dimen1792 = 1792;

        @DimenRes
        public static final int dimen1795 = 1795;

        @DimenRes
        public static final int dimen1799 = 1799;

        @DimenRes
        public static final int dimen1825 = 1825;

        @DimenRes
        public static final int dimen1828 = 1828;

        @DimenRes
        public static final int dimen1850 = 1850;

        @DimenRes
        public static final int dimen1852 = 1852;

        @DimenRes
        public static final int dimen1853 = 1853;

        @DimenRes
        public static final int dimen1858 = 1858;

        @DimenRes
        public static final int dimen1865 = 1865;

        @DimenRes
        public static final int dimen1870 = 1870;

        @DimenRes
        public static final int dimen1876 = 1876;

        @DimenRes
        public static final int dimen1887 = 1887;

        @DimenRes
        public static final int dimen1897 = 1897;

        @DimenRes
        public static final int dimen1916 = 1916;

        @DimenRes
        public static final int dimen1930 = 1930;

        @DimenRes
        public static final int dimen1935 = 1935;

        @DimenRes
        public static final int dimen1950 = 1950;

        @DimenRes
        public static final int dimen1954 = 1954;

        @DimenRes
        public static final int dimen1965 = 1965;

        @DimenRes
        public static final int dimen1982 = 1982;

        @DimenRes
        public static final int dimen2008 = 2008;

        @DimenRes
        public static final int dimen2023 = 2023;

        @DimenRes
        public static final int dimen2054 = 2054;

        @DimenRes
        public static final int dimen2074 = 2074;

        @DimenRes
        public static final int dimen2075 = 2075;

        @DimenRes
        public static final int dimen2082 = 2082;

        @DimenRes
        public static final int dimen2087 = 2087;

        @DimenRes
        public static final int dimen2098 = 2098;

        @DimenRes
        public static final int dimen2111 = 2111;

        @DimenRes
        public static final int dimen2112 = 2112;

        @DimenRes
        public static final int dimen2122 = 2122;

        @DimenRes
        public static final int dimen2145 = 2145;

        @DimenRes
        public static final int dimen2155 = 2155;

        @DimenRes
        public static final int dimen2186 = 2186;

        @DimenRes
        public static final int dimen2214 = 2214;

        @DimenRes
        public static final int dimen2229 = 2229;

        @DimenRes
        public static final int dimen2241 = 2241;

        @DimenRes
        public static final int dimen2255 = 2255;

        @DimenRes
        public static final int dimen2264 = 2264;

        @DimenRes
        public static final int dimen2269 = 2269;

        @DimenRes
        public static final int dimen2276 = 2276;

        @DimenRes
        public static final int dimen2300 = 2300;

        @DimenRes
        public static final int dimen2308 = 2308;

        @DimenRes
        public static final int dimen2321 = 2321;

        @DimenRes
        public static final int dimen2330 = 2330;

        @DimenRes
        public static final int dimen2335 = 2335;

        @DimenRes
        public static final int dimen2388 = 2388;

        @DimenRes
        public static final int dimen2407 = 2407;

        @DimenRes
        public static final int dimen2422 = 2422;

        @DimenRes
        public static final int dimen2433 = 2433;

        @DimenRes
        public static final int dimen2439 = 2439;

        @DimenRes
        public static final int dimen2460 = 2460;

        @DimenRes
        public static final int dimen2500 = 2500;

        @DimenRes
        public static final int dimen2572 = 2572;

        @DimenRes
        public static final int dimen2611 = 2611;

        @DimenRes
        public static final int dimen2618 = 2618;

        @DimenRes
        public static final int dimen2633 = 2633;

        @DimenRes
        public static final int dimen2641 = 2641;

        @DimenRes
        public static final int dimen2683 = 2683;

        @DimenRes
        public static final int dimen2697 = 2697;

        @DimenRes
        public static final int dimen2717 = 2717;

        @DimenRes
        public static final int dimen2724 = 2724;

        @DimenRes
        public static final int dimen2746 = 2746;

        @DimenRes
        public static final int dimen2772 = 2772;

        @DimenRes
        public static final int dimen2773 = 2773;

        @DimenRes
        public static final int dimen2776 = 2776;

        @DimenRes
        public static final int dimen2798 = 2798;
    }

    public static final class AttrIds {

    @AttrRes public static final int attrId48 = 48;

    @AttrRes public static final int attrRes101 = 101;

    @AttrRes public static final int attrRes118 = 118;

    @AttrRes public static final int attrRes141 = 141;

    @AttrRes public static final int attrRes149 = 149;

    @AttrRes public static final int attrRes169 = 169;

    @AttrRes public static final int attrRes185 = 185;

    @AttrRes public static final int attrRes209 = 209;

    @AttrRes public static final int attrRes224 = 224;

    @AttrRes public static final int attrRes228 = 228;

    @AttrRes public static final int attrRes267 = 267;

    @AttrRes public static final int attrRes274 = 274;

    @AttrRes public static final int attrRes332 = 332;

    @AttrRes public static final int attrRes375 = 375;

    @AttrRes public static final int attrRes376 = 376;

    @AttrRes public static final int attrRes387 = 387;

    @AttrRes public static final int attrRes391 = 391;

    @AttrRes public static final int attrRes420 = 420;

    @AttrRes public static final int attrRes444 = 444;

    @AttrRes public static final int attrRes489 = 489;

    @AttrRes public static final int attrRes546 = 546;

    @AttrRes public static final int attrRes615 = 615;

    @AttrRes public static final int attrRes679 = 679;

    @AttrRes public static final int attrRes737 = 737;

    @AttrRes public static final int attrRes806 = 806;

    @AttrRes public static final int attrRes847 = 847;

    @AttrRes public static final int attrRes861 = 861;

    @AttrRes public static final int attrRes913 = 913;

    @AttrRes public static final int attrRes922 = 922;

    @AttrRes public static final int attrRes927 = 927;

    @AttrRes public static final int attrRes1014 = 1014;

    @AttrRes public static final int attrRes1031 = 1031;
    }

    public static final class Bool {

    @BoolRes public static final int boolRes1156 = 1156;

    @BoolRes public static final int boolRes1157 = 1157;

    @BoolRes public static final int boolRes1158 = 1158;

    @BoolRes public static final int boolRes1159 = 1159;
    }

    public static final class Color2 {

    @ColorRes public static final int colorRes1160 = 1160;

    @ColorRes public static final int colorRes1161 = 1161;

    @ColorRes public static final int colorRes1162 = 1162;

    @ColorRes public static final int colorRes1163 = 1163;

    @ColorRes public static final int colorRes1164 = 1164;

    @ColorRes public static final int colorRes1165 = 1165;

    @ColorRes public static final int colorRes1166 = 1166;

    @ColorRes public static final int colorRes1167 = 1167;

    @ColorRes public static final int colorRes1168 = 1168;

    @ColorRes public static final int colorRes1169 = 1169;

    @ColorRes public static final int colorRes1170 = 1170;

    @ColorRes public static final int colorRes1171 = 1171;

    @ColorRes public static final int colorRes1172 = 1172;

    @ColorRes public static final int colorRes1173 = 1173;

    @ColorRes public static final int colorRes1174 = 1174;

    @ColorRes public static final int colorRes1175 = 1175;

    @ColorRes public static final int colorRes1176 = 1176;

    @ColorRes public static final int colorRes1177 = 1177;

    @ColorRes public static final int colorRes1178 = 1178;

    @ColorRes public static final int colorRes1179 = 1179;

    @ColorRes public static final int colorRes1180 = 1180;

    @ColorRes public static final int colorRes1181 = 1181;

    @ColorRes public static final int colorRes1182 = 1182;

    @ColorRes public static final int colorRes1183 = 1183;

    @ColorRes public static final int colorRes1184 = 1184;

    @ColorRes public static final int colorRes1185 = 1185;

    @ColorRes public static final int colorRes1186 = 1186;

    @ColorRes public static final int colorRes1187 = 1187;

    @ColorRes public static final int colorRes1188 = 1188;

    @ColorRes public static final int colorRes1189 = 1189;

    @ColorRes public static final int colorRes1190 = 1190;

    @ColorRes public static final int colorRes1191 = 1191;

    @ColorRes public static final int colorRes1192 = 1192;

    @ColorRes public static final int colorRes1193 = 1193;

    @ColorRes public static final int colorRes1194 = 1194;

    @ColorRes public static final int colorRes1195 = 1195;

    @ColorRes public static final int colorRes1196 = 1196;

    @ColorRes public static final int colorRes1197 = 1197;

    @ColorRes public static final int colorRes1198 = 1198;

    @ColorRes public static final int colorRes1199 = 1199;

    @ColorRes public static final int colorRes1200 = 1200;

    @ColorRes public static final int colorRes1201 = 1201;

    @ColorRes public static final int colorRes1202 = 1202;

    @ColorRes public static final int colorRes1203 = 1203;

    @ColorRes public static final int colorRes1204 = 1204;

    @ColorRes public static final int colorRes1205 = 1205;

    @ColorRes public static final int colorRes1206 = 1206;

    @ColorRes public static final int colorRes1207 = 1207;

    @ColorRes public static final int colorRes1208 = 1208;

    @ColorRes public static final int colorRes1209 = 1209;

    @ColorRes public static final int colorRes1210 = 1210;

    @ColorRes public static final int colorRes1211 = 1211;

    @ColorRes public static final int colorRes1212 = 1212;

    @ColorRes public static final int colorRes1213 = 1213;

    @ColorRes public static final int colorRes1214 = 1214;

    @ColorRes public static final int colorRes1215 = 1215;

    @ColorRes public static final int colorRes1216 = 1216;

    @ColorRes public static final int colorRes1217 = 1217;

    @ColorRes public static final int colorRes1218 = 1218;

    @ColorRes public static final int colorRes1219 = 1219;

    @ColorRes public static final int colorRes1220 = 1220;

    @ColorRes public static final int colorRes1221 = 1221;

    @ColorRes public static final int colorRes1222 = 1222;

    @ColorRes public static final int colorRes1223 = 1223;

    @ColorRes public static final int colorRes1224 = 1224;

    @ColorRes public static final int colorRes1225 = 1225;

    @ColorRes public static final int colorRes1226 = 1226;

    @ColorRes public static final int colorRes1227 = 1227;

    @ColorRes public static final int colorRes1228 = 1228;

    @ColorRes public static final int colorRes1229 = 1229;

    @ColorRes public static final int colorRes1230 = 1230;

    @ColorRes public static final int colorRes1231 = 1231;

    @ColorRes public static final int colorRes1232 = 1232;

    @ColorRes public static final int colorRes1233 = 1233;

    @ColorRes public static final int colorRes1234 = 1234;

    @ColorRes public static final int colorRes1235 = 1235;

    @ColorRes public static final int colorRes1236 = 1236;

    @ColorRes public static final int colorRes1237 = 1237;

    @ColorRes public static final int colorRes1238 = 1238;

    @ColorRes public static final int colorRes1239 = 1239;

    @ColorRes public static final int colorRes1240 = 1240;

    @ColorRes public static final int colorRes1241 = 1241;

    @ColorRes public static final int colorRes1242 = 1242;

    @ColorRes public static final int colorRes1243 = 1243;

    @ColorRes public static final int colorRes1244 = 1244;

    @ColorRes public static final int colorRes1245 = 1245;

    @ColorRes public static final int colorRes1246 = 1246;

    @ColorRes public static final int colorRes1247 = 1247;

    @ColorRes public static final int colorRes1248 = 1248;

    @ColorRes public static final int colorRes1249 = 1249;

    @ColorRes public static final int colorRes1250 = 1250;

    @ColorRes public static final int colorRes1251 = 1251;

    @ColorRes public static final int colorRes1252 = 1252;

    @ColorRes public static final int colorRes1253 = 1253;

    @ColorRes public static final int colorRes1254 = 1254;

    @ColorRes public static final int colorRes1255 = 1255;

    @ColorRes public static final int colorRes1256 = 1256;

    @ColorRes public static final int colorRes1257 = 1257;

    @ColorRes public static final int colorRes1258 = 1258;

    @ColorRes public static final int colorRes1259 = 1259;

    @ColorRes public static final int colorRes1260 = 1260;

    @ColorRes public static final int colorRes1261 = 1261;

    @ColorRes public static final int colorRes1262 = 1262;

    @ColorRes public static final int colorRes1263 = 1263;

    @ColorRes public static final int colorRes1264 = 1264;

    @ColorRes public static final int colorRes1265 = 1265;

    @ColorRes public static final int colorRes1266 = 1266;

    @ColorRes public static final int colorRes1267 = 1267;

    @ColorRes public static final int colorRes1268 = 1268;

    @ColorRes public static final int colorRes1269 = 1269;

    @ColorRes public static final int colorRes1270 = 1270;

    @ColorRes public static final int colorRes1271 = 1271;

    @ColorRes public static final int colorRes1272 = 1272;

    @ColorRes public static final int colorRes1273 = 1273;

    @ColorRes public static final int colorRes1274 = 1274;

    @ColorRes public static final int colorRes1275 = 1275;

    @ColorRes public static final int colorRes1276 = 1276;

    @ColorRes public static final int colorRes1277 = 1277;

    @ColorRes public static final int colorRes1278 = 1278;

    @ColorRes public static final int colorRes1279 = 1279;

    @ColorRes public static final int colorRes1280 = 1280;

    @ColorRes public static final int colorRes1281 = 1281;

    @ColorRes public static final int colorRes1282 = 1282;

    @ColorRes public static final int colorRes1283 = 1283;

    @ColorRes public static final int colorRes1284 = 1284;

    @ColorRes public static final int colorRes1285 = 1285;

    @ColorRes public static final int colorRes1286 = 1286;

    @ColorRes public static final int colorRes1287 = 1287;

    @ColorRes public static final int colorRes1288 = 1288;

    @ColorRes public static final int colorRes1289 = 1289;

    @ColorRes public static final int colorRes1290 = 1290;

    @ColorRes public static final int colorRes1291 = 1291;

    @ColorRes public static final int colorRes1292 = 1292;

    @ColorRes public static final int colorRes1293 = 1293;

    @ColorRes public static final int colorRes1294 = 1294;

    @ColorRes public static final int colorRes1295 = 1295;

    @ColorRes public static final int colorRes1296 = 1296;

    @ColorRes public static final int colorRes1297 = 1297;

    @ColorRes public static final int colorRes1298 = 1298;

    @ColorRes public static final int colorRes1299 = 1299;

    @ColorRes public static final int colorRes1300 = 1300;

    @ColorRes public static final int colorRes1301 = 1301;

    @ColorRes public static final int colorRes1302 = 1302;

    @ColorRes public static final int colorRes1303 = 1303;

    @ColorRes public static final int colorRes1304 = 1304;

    @ColorRes public static final int colorRes1305 = 1305;

    @ColorRes public static final int colorRes1306 = 1306;

    @ColorRes public static final int colorRes1307 = 1307;

    @ColorRes public static final int colorRes1308 = 1308;

    @ColorRes public static final int colorRes1309 = 1309;

    @ColorRes public static final int colorRes1310 = 1310;

    @ColorRes public static final int colorRes1311 = 1311;

    @ColorRes public static final int colorRes1312 = 1312;

    @ColorRes public static final int colorRes1313 = 1313;

    @ColorRes public static final int colorRes1314 = 1314;

    @ColorRes public static final int colorRes1315 = 1315;

    @ColorRes public static final int colorRes1316 = 1316;

    @ColorRes public static final int colorRes1317 = 1317;

    @ColorRes public static final int colorRes1318 = 1318;

    @ColorRes public static final int colorRes1319 = 1319;

    @ColorRes public static final int colorRes1320 = 1320;

    @ColorRes public static final int colorRes1321 = 1321;

    @ColorRes public static final int colorRes1322 = 1322;

    @ColorRes public static final int colorRes1323 = 1323;

    @ColorRes public static final int colorRes1324 = 1324;

    @ColorRes public static final int colorRes1325 = 1325;

    @ColorRes public static final int colorRes1326 = 1326;

    @ColorRes public static final int colorRes1327 = 1327;

    @ColorRes public static final int colorRes1328 = 1328;

    @ColorRes public static final int colorRes1329 = 1329;

    @ColorRes public static final int colorRes1330 = 1330;

    @ColorRes public static final int colorRes1331 = 1331;

    @ColorRes public static final int colorRes1332 = 1332;

    @ColorRes public static final int colorRes1333 = 1333;

    @ColorRes public static final int colorRes1334 = 1334;

    @ColorRes public static final int colorRes1335 = 1335;

    @ColorRes public static final int colorRes1336 = 1336;

    @ColorRes public static final int colorRes1337 = 1337;

    @ColorRes public static final int colorRes1338 = 1338;

    @ColorRes public static final int colorRes1339 = 1339;

    @ColorRes public static final int colorRes1340 = 1340;

    @ColorRes public static final int colorRes1341 = 1341;

    @ColorRes public static final int colorRes1342 = 1342;

    @ColorRes public static final int colorRes1343 = 1343;

    @ColorRes public static final int colorRes1344 = 1344;

    @ColorRes public static final int colorRes1345 = 1345;

    @ColorRes public static final int colorRes1346 = 1346;

    @ColorRes public static final int colorRes1347 = 1347;

    @ColorRes public static final int colorRes1348 = 1348;

    @ColorRes public static final int colorRes1349 = 1349;

    @ColorRes public static final int colorRes1350 = 1350;

    @ColorRes public static final int colorRes1351 = 1351;

    @ColorRes public static final int colorRes1352 = 1352;

    @ColorRes public static final int colorRes1353 = 1353;

    @ColorRes public static final int colorRes1354 = 1354;

    @ColorRes public static final int colorRes1355 = 1355;

    @ColorRes public static final int colorRes1356 = 1356;

    @ColorRes public static final int colorRes1357 = 1357;

    @ColorRes public static final int colorRes1358 = 1358;

    @ColorRes public static final int colorRes1359 = 1359;

    @ColorRes public static final int colorRes1360 = 1360;

    @ColorRes public static final int colorRes1361 = 1361;

    @ColorRes public static final int colorRes1362 = 1362;

    @ColorRes public static final int colorRes1363 = 1363;

    @ColorRes public static final int colorRes1364 = 1364;

    @ColorRes public static final int colorRes1365 = 1365;

    @ColorRes public static final int colorRes1366 = 1366;

    @ColorRes public static final int colorRes1367 = 1367;

    @ColorRes public static final int colorRes1368 = 1368;

    @ColorRes public static final int colorRes1369 = 1369;

    @ColorRes public static final int colorRes1370 = 1370;

    @ColorRes public static final int colorRes1371 = 1371;

    @ColorRes public static final int colorRes1372 = 1372;

    @ColorRes public static final int colorRes1373 = 1373;

    @ColorRes public static final int colorRes1374 = 1374;

    @ColorRes public static final int colorRes1375 = 1375;

    @ColorRes public static final int colorRes1376 = 1376;

    @ColorRes public static final int colorRes1377 = 1377;

    @ColorRes public static final int colorRes1378 = 1378;

    @ColorRes public static final int colorRes1379 = 1379;

    @ColorRes public static final int colorRes1380 = 1380;

    @ColorRes public static final int colorRes1381 = 1381;

    @ColorRes public static final int colorRes1382 = 1382;

    @ColorRes public static final int colorRes1383 = 1383;

    @ColorRes public static final int colorRes1384 = 1384;

    @ColorRes public static final int colorRes1385 = 1385;

    @ColorRes public static final int colorRes1386 = 1386;

    @ColorRes public static final int colorRes1387 = 1387;

    @ColorRes public static final int colorRes1388 = 1388;

    @ColorRes public static final int colorRes1389 = 1389;

    @ColorRes public static final int colorRes1390 = 1390;

    @ColorRes public static final int colorRes1391 = 1391;

    @ColorRes public static final int colorRes1392 = 1392;

    @ColorRes public static final int colorRes1393 = 1393;

    @ColorRes public static final int colorRes1394 = 1394;

    @ColorRes public static final int colorRes1395 = 1395;

    @ColorRes public static final int colorRes1396 = 1396;

    @ColorRes public static final int colorRes1397 = 1397;

    @ColorRes public static final int colorRes1398 = 1398;

    @ColorRes public static final int colorRes1399 = 1399;

    @ColorRes public static final int colorRes1400 = 1400;

    @ColorRes public static final int colorRes1401 = 1401;

    @ColorRes public static final int colorRes1402 = 1402;

    @ColorRes public static final int colorRes1403 = 1403;

    @ColorRes public static final int colorRes1404 = 1404;

    @ColorRes public static final int colorRes1405 = 1405;

    @ColorRes public static final int colorRes1406 = 1406;

    @ColorRes public static final int colorRes1407 = 1407;

    @ColorRes public static final int colorRes1408 = 1408;

    @ColorRes public static final int colorRes1409 = 1409;

    @ColorRes public static final int colorRes1410 = 1410;

    @ColorRes public static final int colorRes1411 = 1411;

    @ColorRes public static final int colorRes1412 = 1412;

    @ColorRes public static final int colorRes1413 = 1413;

    @ColorRes public static final int colorRes1414 = 1414;

    @ColorRes public static final int colorRes1415 = 1415;

    @ColorRes public static final int colorRes1416 = 1416;

    @ColorRes public static final int colorRes1417 = 1417;

    @ColorRes public static final int colorRes1418 = 1418;

    @ColorRes public static final int colorRes1419 = 1419;

    @ColorRes public static final int colorRes1420 = 1420;

    @ColorRes public static final int colorRes1421 = 1421;

    @ColorRes public static final int colorRes1422 = 1422;

    @ColorRes public static final int colorRes1423 = 1423;

    @ColorRes public static final int colorRes1424 = 1424;

    @ColorRes public static final int colorRes1425 = 1425;

    @ColorRes public static final int colorRes1426 = 1426;

    @ColorRes public static final int colorRes1427 = 1427;

    @ColorRes public static final int colorRes1428 = 1428;

    @ColorRes public static final int colorRes1429 = 1429;

    @ColorRes public static final int colorRes1430 = 1430;

    @ColorRes public static final int colorRes1431 = 1431;

    @ColorRes public static final int colorRes1432 = 1432;

    @ColorRes public static final int colorRes1433 = 1433;

    @ColorRes public static final int colorRes1434 = 1434;

    @ColorRes public static final int colorRes1435 = 1435;

    @ColorRes public static final int colorRes1436 = 1436;

    @ColorRes public static final int colorRes1437 = 1437;

    @ColorRes public static final int colorRes1438 = 1438;

    @ColorRes public static final int colorRes1439 = 1439;

    @ColorRes public static final int colorRes1440 = 1440;

    @ColorRes public static final int colorRes1441 = 1441;

    @ColorRes public static final int colorRes1442 = 1442;

    @ColorRes public static final int colorRes1443 = 1443;

    @ColorRes public static final int colorRes1444 = 1444;

    @ColorRes public static final int colorRes1445 = 1445;

    @ColorRes public static final int colorRes1446 = 1446;

    @ColorRes public static final int colorRes1447 = 1447;

    @ColorRes public static final int colorRes1448 = 1448;

    @ColorRes public static final int colorRes1449 = 1449;

    @ColorRes public static final int colorRes1450 = 1450;

    @ColorRes public static final int colorRes1451 = 1451;

    @ColorRes public static final int colorRes1452 = 1452;

    @ColorRes public static final int colorRes1453 = 1453;

    @ColorRes public static final int colorRes1454 = 1454;
    }
}
