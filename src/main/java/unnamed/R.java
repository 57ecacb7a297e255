package unnamed;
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

}
