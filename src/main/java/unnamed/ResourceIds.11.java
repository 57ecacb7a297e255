package unnamed;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

/**
 * Resource ids.
 */
public final class ResourceIds {

    /**
     * Ids for views and other id resources. Every value is a compile-time constant, so the Java
     * compiler copies it into each class that reads it. Changing a value here only takes effect in
     * callers once they are recompiled, and a stale copy would point at a different id.
     */
    public static final class IdRes2 {
        /**
         * The name uses the prefix "id" while every other field in this class uses "idRes".
         * Callers must use the exact spelling. The decimal part still matches the value: 0xc5c is
         * 12*256 + 5*16 + 12 = 3164.
         */
        @IdRes
        public static final int id3164 = 0x00000c5c;
        /**
         * The number in each name is the value written in decimal. For example, 0xd6f is 13*256 +
         * 6*16 + 15 = 3439. Keep name and value in step when editing, or a reader going by the
         * name will look for the wrong id.
         */
        @IdRes
        public static final int idRes3439 = 0x00000d6f;
        @IdRes
        public static final int idRes3373 = 0x00000d2d;
        @IdRes
        public static final int idRes3414 = 0x00000d56;
        @IdRes
        public static final int idRes3459 = 0x00000d83;
        @IdRes
        public static final int idRes3393 = 0x00000d41;
        @IdRes
        public static final int idRes3366 = 0x00000d26;
        /**
         * 0xe1d is 14*256 + 1*16 + 13 = 3613, matching the name. Fields are listed in no numeric
         * order, and declaration order has no effect on the constant values. A new entry can go
         * anywhere in the class.
         */
        @IdRes
        public static final int idRes3613 = 0x00000e1d;
        @IdRes
        public static final int idRes3509 = 0x00000db5;
        @IdRes
        public static final int idRes3184 = 0x00000c70;
        @IdRes
        public static final int idRes3440 = 0x00000d70;
        @IdRes
        public static final int idRes3754 = 0x00000eaa;
        @IdRes
        public static final int idRes3214 = 0x00000c8e;
        @IdRes
        public static final int idRes3386 = 0x00000d3a;
        @IdRes
        public static final int idRes3624 = 0x00000e28;
        @IdRes
        public static final int idRes3343 = 0x00000d0f;
        @IdRes
        public static final int idRes3325 = 0x00000cfd;
        @IdRes
        public static final int idRes3317 = 0x00000cf5;
        @IdRes
        public static final int idRes3592 = 0x00000e08;
        @IdRes
        public static final int idRes3221 = 0x00000c95;
        @IdRes
        public static final int idRes3543 = 0x00000dd7;
        @IdRes
        public static final int idRes3375 = 0x00000d2f;
        @IdRes
        public static final int idRes3254 = 0x00000cb6;
        @IdRes
        public static final int idRes3400 = 0x00000d48;
        @IdRes
        public static final int idRes3521 = 0x00000dc1;
        @IdRes
        public static final int idRes3466 = 0x00000d8a;
        @IdRes
        public static final int idRes3680 = 0x00000e60;
        @IdRes
        public static final int idRes3422 = 0x00000d5e;
        @IdRes
        public static final int idRes3240 = 0x00000ca8;
        @IdRes
        public static final int idRes3189 = 0x00000c75;
        @IdRes
        public static final int idRes3476 = 0x00000d94;
        @IdRes
        public static final int idRes3477 = 0x00000d95;
        @IdRes
        public static final int idRes3672 = 0x00000e58;
        @IdRes
        public static final int idRes3708 = 0x00000e7c;
        @IdRes
        public static final int idRes3215 = 0x00000c8f;
        @IdRes
        public static final int idRes3392 = 0x00000d40;
        @IdRes
        public static final int idRes3540 = 0x00000dd4;
        @IdRes
        public static final int idRes3249 = 0x00000cb1;
        @IdRes
        public static final int idRes3309 = 0x00000ced;
        @IdRes
        public static final int idRes3384 = 0x00000d38;
        @IdRes
        public static final int idRes3714 = 0x00000e82;
        @IdRes
        public static final int idRes3245 = 0x00000cad;
        @IdRes
        public static final int idRes3758 = 0x00000eae;
        @IdRes
        public static final int idRes3241 = 0x00000ca9;
        @IdRes
        public static final int idRes3542 = 0x00000dd6;
        @IdRes
        public static final int idRes3571 = 0x00000df3;
        @IdRes
        public static final int idRes3185 = 0x00000c71;
        @IdRes
        public static final int idRes3458 = 0x00000d82;
        @IdRes
        public static final int idRes3585 = 0x00000e01;
        @IdRes
        public static final int idRes3659 = 0x00000e4b;
        @IdRes
        public static final int idRes3526 = 0x00000dc6;
        @IdRes
        public static final int idRes3677 = 0x00000e5d;
        @IdRes
        public static final int idRes3733 = 0x00000e95;
        @IdRes
        public static final int idRes3234 = 0x00000ca2;
        @IdRes
        public static final int idRes3333 = 0x00000d05;
        @IdRes
        public static final int idRes3399 = 0x00000d47;
        @IdRes
        public static final int idRes3356 = 0x00000d1c;
        @IdRes
        public static final int idRes3515 = 0x00000dbb;
        @IdRes
        public static final int idRes3236 = 0x00000ca4;
        @IdRes
        public static final int idRes3213 = 0x00000c8d;
        @IdRes
        public static final int idRes3535 = 0x00000dcf;
        @IdRes
        public static final int idRes3697 = 0x00000e71;
        @IdRes
        public static final int idRes3490 = 0x00000da2;
        @IdRes
        public static final int idRes3508 = 0x00000db4;
        @IdRes
        public static final int idRes3725 = 0x00000e8d;
        @IdRes
        public static final int idRes3545 = 0x00000dd9;
        @IdRes
        public static final int idRes3612 = 0x00000e1c;
        @IdRes
        public static final int idRes3436 = 0x00000d6c;
        @IdRes
        public static final int idRes3445 = 0x00000d75;
        @IdRes
        public static final int idRes3303 = 0x00000ce7;
        @IdRes
        public static final int idRes3551 = 0x00000ddf;
        @IdRes
        public static final int idRes3693 = 0x00000e6d;
        @IdRes
        public static final int idRes3218 = 0x00000c92;
        @IdRes
        public static final int idRes3203 = 0x00000c83;
        @IdRes
        public static final int idRes3263 = 0x00000cbf;
        @IdRes
        public static final int idRes3246 = 0x00000cae;
        @IdRes
        public static final int idRes3739 = 0x00000e9b;
        @IdRes
        public static final int idRes3691 = 0x00000e6b;
        @IdRes
        public static final int idRes3704 = 0x00000e78;
        @IdRes
        public static final int idRes3310 = 0x00000cee;
        @IdRes
        public static final int idRes3608 = 0x00000e18;
        @IdRes
        public static final int idRes3347 = 0x00000d13;
        @IdRes
        public static final int idRes3361 = 0x00000d21;
        @IdRes
        public static final int idRes3267 = 0x00000cc3;
        @IdRes
        public static final int idRes3262 = 0x00000cbe;
        @IdRes
        public static final int idRes3723 = 0x00000e8b;
        @IdRes
        public static final int idRes3354 = 0x00000d1a;
        @IdRes
        public static final int idRes3412 = 0x00000d54;
        @IdRes
        public static final int idRes3566 = 0x00000dee;
        @IdRes
        public static final int idRes3336 = 0x00000d08;
        @IdRes
        public static final int idRes3629 = 0x00000e2d;
        @IdRes
        public static final int idRes3611 = 0x00000e1b;
        @IdRes
        public static final int idRes3233 = 0x00000ca1;
        @IdRes
        public static final int idRes3467 = 0x00000d8b;
        @IdRes
        public static final int idRes3265 = 0x00000cc1;
        @IdRes
        public static final int idRes3696 = 0x00000e70;
        @IdRes
        public static final int idRes3773 = 0x00000ebd;
        @IdRes
        public static final int idRes3621 = 0x00000e25;
        @IdRes
        public static final int idRes3743 = 0x00000e9f;
        @IdRes
        public static final int idRes3368 = 0x00000d28;
        @IdRes
        public static final int idRes3312 = 0x00000cf0;
        @IdRes
        public static final int idRes3183 = 0x00000c6f;
        @IdRes
        public static final int idRes3546 = 0x00000dda;
        @IdRes
        public static final int idRes3371 = 0x00000d2b;
        @IdRes
        public static final int idRes3577 = 0x00000df9;
        @IdRes
        public static final int idRes3678 = 0x00000e5e;
        @IdRes
        public static final int idRes3670 = 0x00000e56;
        @IdRes
        public static final int idRes3266 = 0x00000cc2;
        @IdRes
        public static final int idRes3663 = 0x00000e4f;
        @IdRes
        public static final int idRes3510 = 0x00000db6;
        @IdRes
        public static final int idRes3169 = 0x00000c61;
        @IdRes
        public static final int idRes3640 = 0x00000e38;
        @IdRes
        public static final int idRes3622 = 0x00000e26;
        @IdRes
        public static final int idRes3429 = 0x00000d65;
        @IdRes
        public static final int idRes3586 = 0x00000e02;
        @IdRes
        public static final int idRes3748 = 0x00000ea4;
        @IdRes
        public static final int idRes3331 = 0x00000d03;
        @IdRes
        public static final int idRes3604 = 0x00000e14;
        @IdRes
        public static final int idRes3784 = 0x00000ec8;
        @IdRes
        public static final int idRes3319 = 0x00000cf7;
        @IdRes
        public static final int idRes3665 = 0x00000e51;
        @IdRes
        public static final int idRes3235 = 0x00000ca3;
        @IdRes
        public static final int idRes3524 = 0x00000dc4;
        @IdRes
        public static final int idRes3323 = 0x00000cfb;
        @IdRes
        public static final int idRes3626 = 0x00000e2a;
        @IdRes
        public static final int idRes3563 = 0x00000deb;
        @IdRes
        public static final int idRes3175 = 0x00000c67;
        @IdRes
        public static final int idRes3646 = 0x00000e3e;
        @IdRes
        public static final int idRes3349 = 0x00000d15;
        @IdRes
        public static final int idRes3237 = 0x00000ca5;
        @IdRes
        public static final int idRes3791 = 0x00000ecf;
        @IdRes
        public static final int idRes3360 = 0x00000d20;
        @IdRes
        public static final int idRes3514 = 0x00000dba;
        @IdRes
        public static final int idRes3560 = 0x00000de8;
        @IdRes
        public static final int idRes3279 = 0x00000ccf;
        @IdRes
        public static final int idRes3527 = 0x00000dc7;
        @IdRes
        public static final int idRes3219 = 0x00000c93;
        @IdRes
        public static final int idRes3632 = 0x00000e30;
        @IdRes
        public static final int idRes3533 = 0x00000dcd;
        @IdRes
        public static final int idRes3479 = 0x00000d97;
        @IdRes
        public static final int idRes3601 = 0x00000e11;
        @IdRes
        public static final int idRes3519 = 0x00000dbf;
        @IdRes
        public static final int idRes3649 = 0x00000e41;
        @IdRes
        public static final int idRes3282 = 0x00000cd2;
        @IdRes
        public static final int idRes3484 = 0x00000d9c;
        @IdRes
        public static final int idRes3492 = 0x00000da4;
        @IdRes
        public static final int idRes3170 = 0x00000c62;
        @IdRes
        public static final int idRes3248 = 0x00000cb0;
        @IdRes
        public static final int idRes3194 = 0x00000c7a;
        @IdRes
        public static final int idRes3420 = 0x00000d5c;
        @IdRes
        public static final int idRes3641 = 0x00000e39;
        @IdRes
        public static final int idRes3701 = 0x00000e75;
        @IdRes
        public static final int idRes3457 = 0x00000d81;
        @IdRes
        public static final int idRes3635 = 0x00000e33;
        @IdRes
        public static final int idRes3679 = 0x00000e5f;
        @IdRes
        public static final int idRes3744 = 0x00000ea0;
        @IdRes
        public static final int idRes3324 = 0x00000cfc;
        @IdRes
        public static final int idRes3532 = 0x00000dcc;
        @IdRes
        public static final int idRes3644 = 0x00000e3c;
        @IdRes
        public static final int idRes3284 = 0x00000cd4;
        @IdRes
        public static final int idRes3574 = 0x00000df6;
        @IdRes
        public static final int idRes3357 = 0x00000d1d;
        @IdRes
        public static final int idRes3496 = 0x00000da8;
        @IdRes
        public static final int idRes3541 = 0x00000dd5;
        @IdRes
        public static final int idRes3363 = 0x00000d23;
        @IdRes
        public static final int idRes3616 = 0x00000e20;
        @IdRes
        public static final int idRes3230 = 0x00000c9e;
        @IdRes
        public static final int idRes3433 = 0x00000d69;
        @IdRes
        public static final int idRes3505 = 0x00000db1;
        @IdRes
        public static final int idRes3511 = 0x00000db7;
        @IdRes
        public static final int idRes3398 = 0x00000d46;
        @IdRes
        public static final int idRes3690 = 0x00000e6a;
        @IdRes
        public static final int idRes3338 = 0x00000d0a;
        @IdRes
        public static final int idRes3283 = 0x00000cd3;
        @IdRes
        public static final int idRes3602 = 0x00000e12;
        @IdRes
        public static final int idRes3448 = 0x00000d78;
        @IdRes
        public static final int idRes3720 = 0x00000e88;
        @IdRes
        public static final int idRes3326 = 0x00000cfe;
        @IdRes
        public static final int idRes3658 = 0x00000e4a;
        @IdRes
        public static final int idRes3337 = 0x00000d09;
        @IdRes
        public static final int idRes3512 = 0x00000db8;
        @IdRes
        public static final int idRes3449 = 0x00000d79;
        @IdRes
        public static final int idRes3435 = 0x00000d6b;
        @IdRes
        public static final int idRes3470 = 0x00000d8e;
        @IdRes
        public static final int idRes3756 = 0x00000eac;
        @IdRes
        public static final int idRes3599 = 0x00000e0f;
        @IdRes
        public static final int idRes3669 = 0x00000e55;
        @IdRes
        public static final int idRes3776 = 0x00000ec0;
        @IdRes
        public static final int idRes3416 = 0x00000d58;
        @IdRes
        public static final int idRes3451 = 0x00000d7b;
        @IdRes
        public static final int idRes3727 = 0x00000e8f;
        @IdRes
        public static final int idRes3168 = 0x00000c60;
        @IdRes
        public static final int idRes3202 = 0x00000c82;
        @IdRes
        public static final int idRes3407 = 0x00000d4f;
        @IdRes
        public static final int idRes3227 = 0x00000c9b;
        @IdRes
        public static final int idRes3738 = 0x00000e9a;
        @IdRes
        public static final int idRes3193 = 0x00000c79;
        @IdRes
        public static final int idRes3580 = 0x00000dfc;
        @IdRes
        public static final int idRes3190 = 0x00000c76;
        /**
         * This is the largest id here: 0xed3 is 14*256 + 13*16 + 3 = 3795. All id values stay
         * below 0x1000, so each fits in 12 bits and is positive.
         */
        @IdRes
        public static final int idRes3795 = 0x00000ed3;
        @IdRes
        public static final int idRes3228 = 0x00000c9c;
        @IdRes
        public static final int idRes3628 = 0x00000e2c;
        @IdRes
        public static final int idRes3468 = 0x00000d8c;
        @IdRes
        public static final int idRes3717 = 0x00000e85;
        @IdRes
        public static final int idRes3321 = 0x00000cf9;
        /**
         * This is the smallest id here: 0xc5b is 12*256 + 5*16 + 11 = 3163. It lies just above the
         * largest drawable value, 3156, so the two nested classes use ranges that do not overlap.
         */
        @IdRes
        public static final int idRes3163 = 0x00000c5b;
        @IdRes
        public static final int idRes3582 = 0x00000dfe;
        @IdRes
        public static final int idRes3196 = 0x00000c7c;
        @IdRes
        public static final int idRes3224 = 0x00000c98;
        @IdRes
        public static final int idRes3181 = 0x00000c6d;
        @IdRes
        public static final int idRes3244 = 0x00000cac;
        @IdRes
        public static final int idRes3695 = 0x00000e6f;
        @IdRes
        public static final int idRes3389 = 0x00000d3d;
        @IdRes
        public static final int idRes3447 = 0x00000d77;
        @IdRes
        public static final int idRes3517 = 0x00000dbd;
        @IdRes
        public static final int idRes3759 = 0x00000eaf;
        @IdRes
        public static final int idRes3243 = 0x00000cab;
    }

    /**
     * Ids for drawable resources. As in the id class, each value is a compile-time constant that
     * is copied into callers when they compile. Every name carries its value in decimal.
     */
    public static final class DrawableIds {
        @DrawableRes
        public static final int drawable2816 = 0x00000b00;
        /**
         * 0xc44 is 12*256 + 4*16 + 4 = 3140, matching the name. The values are not sorted, so the
         * lowest and highest must be found by scanning the whole class.
         */
        @DrawableRes
        public static final int drawable3140 = 0x00000c44;
        @DrawableRes
        public static final int drawable2913 = 0x00000b61;
        @DrawableRes
        public static final int drawable3155 = 0x00000c53;
        @DrawableRes
        public static final int drawable2933 = 0x00000b75;
        @DrawableRes
        public static final int drawable2949 = 0x00000b85;
        @DrawableRes
        public static final int drawable2992 = 0x00000bb0;
        @DrawableRes
        public static final int drawable3038 = 0x00000bde;
        @DrawableRes
        public static final int drawable2988 = 0x00000bac;
        @DrawableRes
        public static final int drawable2882 = 0x00000b42;
        @DrawableRes
        public static final int drawable3139 = 0x00000c43;
        @DrawableRes
        public static final int drawable2865 = 0x00000b31;
        @DrawableRes
        public static final int drawable3151 = 0x00000c4f;
        @DrawableRes
        public static final int drawable3031 = 0x00000bd7;
        @DrawableRes
        public static final int drawable3096 = 0x00000c18;
        @DrawableRes
        public static final int drawable2905 = 0x00000b59;
        @DrawableRes
        public static final int drawable2973 = 0x00000b9d;
        @DrawableRes
        public static final int drawable2964 = 0x00000b94;
        @DrawableRes
        public static final int drawable2873 = 0x00000b39;
        @DrawableRes
        public static final int drawable3027 = 0x00000bd3;
        @DrawableRes
        public static final int drawable2952 = 0x00000b88;
        @DrawableRes
        public static final int drawable2818 = 0x00000b02;
        @DrawableRes
        public static final int drawable3148 = 0x00000c4c;
        @DrawableRes
        public static final int drawable3103 = 0x00000c1f;
        @DrawableRes
        public static final int drawable2909 = 0x00000b5d;
        @DrawableRes
        public static final int drawable2982 = 0x00000ba6;
        @DrawableRes
        public static final int drawable3091 = 0x00000c13;
        @DrawableRes
        public static final int drawable2884 = 0x00000b44;
        @DrawableRes
        public static final int drawable2908 = 0x00000b5c;
        @DrawableRes
        public static final int drawable2859 = 0x00000b2b;
        @DrawableRes
        public static final int drawable2820 = 0x00000b04;
        @DrawableRes
        public static final int drawable2853 = 0x00000b25;
        @DrawableRes
        public static final int drawable3017 = 0x00000bc9;
        @DrawableRes
        public static final int drawable3047 = 0x00000be7;
        @DrawableRes
        public static final int drawable2852 = 0x00000b24;
        /**
         * This is the largest drawable here: 0xc54 is 12*256 + 5*16 + 4 = 3156. It stays below the
         * smallest value in the id class, 3163.
         */
        @DrawableRes
        public static final int drawable3156 = 0x00000c54;
        @DrawableRes
        public static final int drawable3153 = 0x00000c51;
        @DrawableRes
        public static final int drawable3144 = 0x00000c48;
        @DrawableRes
        public static final int drawable2997 = 0x00000bb5;
        @DrawableRes
        public static final int drawable3138 = 0x00000c42;
        @DrawableRes
        public static final int drawable2944 = 0x00000b80;
        @DrawableRes
        public static final int drawable2851 = 0x00000b23;
        @DrawableRes
        public static final int drawable2950 = 0x00000b86;
        @DrawableRes
        public static final int drawable3083 = 0x00000c0b;
        @DrawableRes
        public static final int drawable2945 = 0x00000b81;
        @DrawableRes
        public static final int drawable2876 = 0x00000b3c;
        @DrawableRes
        public static final int drawable3062 = 0x00000bf6;
        @DrawableRes
        public static final int drawable2966 = 0x00000b96;
        @DrawableRes
        public static final int drawable2995 = 0x00000bb3;
        @DrawableRes
        public static final int drawable2961 = 0x00000b91;
        @DrawableRes
        public static final int drawable3066 = 0x00000bfa;
        @DrawableRes
        public static final int drawable3011 = 0x00000bc3;
        @DrawableRes
        public static final int drawable3012 = 0x00000bc4;
        @DrawableRes
        public static final int drawable2981 = 0x00000ba5;
        @DrawableRes
        public static final int drawable2844 = 0x00000b1c;
        @DrawableRes
        public static final int drawable2917 = 0x00000b65;
        @DrawableRes
        public static final int drawable3087 = 0x00000c0f;
        @DrawableRes
        public static final int drawable2861 = 0x00000b2d;
        @DrawableRes
        public static final int drawable2835 = 0x00000b13;
        @DrawableRes
        public static final int drawable3056 = 0x00000bf0;
        @DrawableRes
        public static final int drawable2941 = 0x00000b7d;
        @DrawableRes
        public static final int drawable3035 = 0x00000bdb;
        @DrawableRes
        public static final int drawable3068 = 0x00000bfc;
        @DrawableRes
        public static final int drawable2934 = 0x00000b76;
        @DrawableRes
        public static final int drawable3070 = 0x00000bfe;
        @DrawableRes
        public static final int drawable3034 = 0x00000bda;
        @DrawableRes
        public static final int drawable3099 = 0x00000c1b;
        @DrawableRes
        public static final int drawable2850 = 0x00000b22;
        @DrawableRes
        public static final int drawable2840 = 0x00000b18;
        @DrawableRes
        public static final int drawable3108 = 0x00000c24;
        @DrawableRes
        public static final int drawable2923 = 0x00000b6b;
        @DrawableRes
        public static final int drawable2862 = 0x00000b2e;
        /**
         * This is the smallest drawable here: 0xafe is 10*256 + 15*16 + 14 = 2814. Together with
         * 3156 above, the drawable values span 2814 to 3156.
         */
        @DrawableRes
        public static final int drawable2814 = 0x00000afe;
        @DrawableRes
        public static final int drawable3109 = 0x00000c25;
        @DrawableRes
        public static final int drawable3032 = 0x00000bd8;
        @DrawableRes
        public static final int drawable2942 = 0x00000b7e;
        @DrawableRes
        public static final int drawable2815 = 0x00000aff;
        @DrawableRes
        public static final int drawable2925 = 0x00000b6d;
        @DrawableRes
        public static final int drawable2860 = 0x00000b2c;
        @DrawableRes
        public static final int drawable3147 = 0x00000c4b;
        @DrawableRes
        public static final int drawable3095 = 0x00000c17;
        @DrawableRes
        public static final int drawable3135 = 0x00000c3f;
        @DrawableRes
        public static final int drawable3061 = 0x00000bf5;
        @DrawableRes
        public static final int drawable3041 = 0x00000be1;
        @DrawableRes
        public static final int drawable2953 = 0x00000b89;
        @DrawableRes
        public static final int drawable3122 = 0x00000c32;
        @DrawableRes
        public static final int drawable2831 = 0x00000b0f;
        @DrawableRes
        public static final int drawable2827 = 0x00000b0b;
        @DrawableRes
        public static final int drawable3030 = 0x00000bd6;
        @DrawableRes
        public static final int drawable2825 = 0x00000b09;
        @DrawableRes
        public static final int drawable3080 = 0x00000c08;
        @DrawableRes
        public static final int drawable3127 = 0x00000c37;
        @DrawableRes
        public static final int drawable2833 = 0x00000b11;
        @DrawableRes
        public static final int drawable2879 = 0x00000b3f;
        @DrawableRes
        public static final int drawable2904 = 0x00000b58;
        @DrawableRes
        public static final int drawable3116 = 0x00000c2c;
        @DrawableRes
        public static final int drawable3005 = 0x00000bbd;
        @DrawableRes
        public static final int drawable3117 = 0x00000c2d;
        @DrawableRes
        public static final int drawable3084 = 0x00000c0c;
        @DrawableRes
        public static final int drawable2906 = 0x00000b5a;
        @DrawableRes
        public static final int drawable2940 = 0x00000b7c;
        @DrawableRes
        public static final int drawable2943 = 0x00000b7f;
        @DrawableRes
        public static final int drawable3146 = 0x00000c4a;
        @DrawableRes
        public static final int drawable3094 = 0x00000c16;
        @DrawableRes
        public static final int drawable2987 = 0x00000bab;
        @DrawableRes
        public static final int drawable2848 = 0x00000b20;
        @DrawableRes
        public static final int drawable2911 = 0x00000b5f;
        @DrawableRes
        public static final int drawable2878 = 0x00000b3e;
        @DrawableRes
        public static final int drawable2980 = 0x00000ba4;
        @DrawableRes
        public static final int drawable2948 = 0x00000b84;
        /**
         * 0xc00 is exactly 12*256 = 3072, so the name ends in 3072. A value with no low hex digits
         * still follows the same decimal rule.
         */
        @DrawableRes
        public static final int drawable3072 = 0x00000c00;
        @DrawableRes
        public static final int drawable3154 = 0x00000c52;
        @DrawableRes
        public static final int drawable2892 = 0x00000b4c;
        @DrawableRes
        public static final int drawable3044 = 0x00000be4;
        @DrawableRes
        public static final int drawable3049 = 0x00000be9;
        @DrawableRes
        public static final int drawable2824 = 0x00000b08;
        @DrawableRes
        public static final int drawable3114 = 0x00000c2a;
        @DrawableRes
        public static final int drawable3001 = 0x00000bb9;
        @DrawableRes
        public static final int drawable3025 = 0x00000bd1;
        @DrawableRes
        public static final int drawable2928 = 0x00000b70;
    }
}
