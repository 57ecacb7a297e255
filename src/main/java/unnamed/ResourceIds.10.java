package unnamed;
import androidx.annotation.IdRes;

/**
 * Holder for fixed view-id numbers. Nothing here is computed at run time, and the class has no
 * state beyond its nested constant table.
 */
public final class ResourceIds {

  /**
   * Every field is a public static final int with a literal initializer, so each one is a
   * compile-time constant. The compiler inlines it into every caller and it can serve as a switch
   * case label. If a number changes, every class that reads it must be recompiled, or that class
   * keeps the old number.
   */
  public static final class IdRes2 {
    @IdRes
    public static final int id3485 = 3485;
    /**
     * Declaration order has no meaning. Values are not sorted, so a new entry can go anywhere.
     * Search by name rather than by position, and moving lines never changes any value.
     */
    @IdRes
    public static final int id3291 = 3291;
    @IdRes
    public static final int id3631 = 3631;
    @IdRes
    public static final int id3198 = 3198;
    @IdRes
    public static final int id3539 = 3539;
    @IdRes
    public static final int id3297 = 3297;
    @IdRes
    public static final int id3774 = 3774;
    @IdRes
    public static final int id3664 = 3664;
    @IdRes
    public static final int id3430 = 3430;
    @IdRes
    public static final int id3686 = 3686;
    @IdRes
    public static final int id3755 = 3755;
    @IdRes
    public static final int id3292 = 3292;
    @IdRes
    public static final int id3607 = 3607;
    @IdRes
    public static final int id3223 = 3223;
    @IdRes
    public static final int id3409 = 3409;
    @IdRes
    public static final int id3713 = 3713;
    @IdRes
    public static final int id3525 = 3525;
    @IdRes
    public static final int id3710 = 3710;
    @IdRes
    public static final int id3313 = 3313;
    @IdRes
    public static final int id3523 = 3523;
    @IdRes
    public static final int id3342 = 3342;
    @IdRes
    public static final int id3308 = 3308;
    @IdRes
    public static final int id3413 = 3413;
    @IdRes
    public static final int id3786 = 3786;
    @IdRes
    public static final int id3768 = 3768;
    @IdRes
    public static final int id3550 = 3550;
    @IdRes
    public static final int id3358 = 3358;
    @IdRes
    public static final int id3359 = 3359;
    @IdRes
    public static final int id3648 = 3648;
    @IdRes
    public static final int id3588 = 3588;
    @IdRes
    public static final int id3328 = 3328;
    @IdRes
    public static final int id3191 = 3191;
    @IdRes
    public static final int id3264 = 3264;
    @IdRes
    public static final int id3703 = 3703;
    @IdRes
    public static final int id3662 = 3662;
    @IdRes
    public static final int id3434 = 3434;
    @IdRes
    public static final int id3208 = 3208;
    @IdRes
    public static final int id3576 = 3576;
    @IdRes
    public static final int id3182 = 3182;
    @IdRes
    public static final int id3403 = 3403;
    @IdRes
    public static final int id3288 = 3288;
    @IdRes
    public static final int id3762 = 3762;
    @IdRes
    public static final int id3575 = 3575;
    @IdRes
    public static final int id3382 = 3382;
    @IdRes
    public static final int id3415 = 3415;
    @IdRes
    public static final int id3281 = 3281;
    @IdRes
    public static final int id3766 = 3766;
    @IdRes
    public static final int id3581 = 3581;
    @IdRes
    public static final int id3734 = 3734;
    @IdRes
    public static final int id3620 = 3620;
    @IdRes
    public static final int id3516 = 3516;
    @IdRes
    public static final int id3417 = 3417;
    @IdRes
    public static final int id3381 = 3381;
    @IdRes
    public static final int id3446 = 3446;
    @IdRes
    public static final int id3197 = 3197;
    @IdRes
    public static final int id3562 = 3562;
    @IdRes
    public static final int id3587 = 3587;
    @IdRes
    public static final int id3187 = 3187;
    @IdRes
    public static final int id3771 = 3771;
    @IdRes
    public static final int id3455 = 3455;
    @IdRes
    public static final int id3270 = 3270;
    @IdRes
    public static final int id3209 = 3209;
    @IdRes
    public static final int id3161 = 3161;
    @IdRes
    public static final int id3456 = 3456;
    @IdRes
    public static final int id3379 = 3379;
    @IdRes
    public static final int id3289 = 3289;
    @IdRes
    public static final int id3162 = 3162;
    @IdRes
    public static final int id3742 = 3742;
    @IdRes
    public static final int id3772 = 3772;
    @IdRes
    public static final int id3639 = 3639;
    @IdRes
    public static final int id3272 = 3272;
    @IdRes
    public static final int id3207 = 3207;
    @IdRes
    public static final int id3494 = 3494;
    @IdRes
    public static final int id3660 = 3660;
    @IdRes
    public static final int id3534 = 3534;
    @IdRes
    public static final int id3442 = 3442;
    @IdRes
    public static final int id3482 = 3482;
    @IdRes
    public static final int id3650 = 3650;
    @IdRes
    public static final int id3699 = 3699;
    @IdRes
    public static final int id3408 = 3408;
    @IdRes
    public static final int id3749 = 3749;
    @IdRes
    public static final int id3623 = 3623;
    @IdRes
    public static final int id3388 = 3388;
    @IdRes
    public static final int id3300 = 3300;
    @IdRes
    public static final int id3684 = 3684;
    @IdRes
    public static final int id3536 = 3536;
    @IdRes
    public static final int id3469 = 3469;
    @IdRes
    public static final int id3617 = 3617;
    @IdRes
    public static final int id3794 = 3794;
    @IdRes
    public static final int id3770 = 3770;
    @IdRes
    public static final int id3549 = 3549;
    @IdRes
    public static final int id3796 = 3796;
    @IdRes
    public static final int id3178 = 3178;
    @IdRes
    public static final int id3174 = 3174;
    @IdRes
    public static final int id3689 = 3689;
    @IdRes
    public static final int id3377 = 3377;
    @IdRes
    public static final int id3172 = 3172;
    @IdRes
    public static final int id3782 = 3782;
    @IdRes
    public static final int id3427 = 3427;
    @IdRes
    public static final int id3474 = 3474;
    @IdRes
    public static final int id3651 = 3651;
    @IdRes
    public static final int id3722 = 3722;
    @IdRes
    public static final int id3661 = 3661;
    @IdRes
    public static final int id3676 = 3676;
    @IdRes
    public static final int id3180 = 3180;
    @IdRes
    public static final int id3226 = 3226;
    @IdRes
    public static final int id3251 = 3251;
    @IdRes
    public static final int id3687 = 3687;
    @IdRes
    public static final int id3702 = 3702;
    @IdRes
    public static final int id3463 = 3463;
    @IdRes
    public static final int id3352 = 3352;
    @IdRes
    public static final int id3464 = 3464;
    @IdRes
    public static final int id3431 = 3431;
    @IdRes
    public static final int id3253 = 3253;
    @IdRes
    public static final int id3287 = 3287;
    @IdRes
    public static final int id3290 = 3290;
    @IdRes
    public static final int id3493 = 3493;
    @IdRes
    public static final int id3441 = 3441;
    @IdRes
    public static final int id3614 = 3614;
    @IdRes
    public static final int id3334 = 3334;
    @IdRes
    public static final int id3761 = 3761;
    @IdRes
    public static final int id3195 = 3195;
    @IdRes
    public static final int id3636 = 3636;
    @IdRes
    public static final int id3258 = 3258;
    @IdRes
    public static final int id3225 = 3225;
    @IdRes
    public static final int id3327 = 3327;
    @IdRes
    public static final int id3295 = 3295;
    @IdRes
    public static final int id3730 = 3730;
    @IdRes
    public static final int id3419 = 3419;
    @IdRes
    public static final int id3745 = 3745;
    @IdRes
    public static final int id3501 = 3501;
    @IdRes
    public static final int id3788 = 3788;
    @IdRes
    public static final int id3700 = 3700;
    @IdRes
    public static final int id3239 = 3239;
    @IdRes
    public static final int id3391 = 3391;
    @IdRes
    public static final int id3729 = 3729;
    @IdRes
    public static final int id3396 = 3396;
    @IdRes
    public static final int id3171 = 3171;
    @IdRes
    public static final int id3461 = 3461;
    @IdRes
    public static final int id3591 = 3591;
    @IdRes
    public static final int id3348 = 3348;
    @IdRes
    public static final int id3787 = 3787;
    @IdRes
    public static final int id3731 = 3731;
    @IdRes
    public static final int id3732 = 3732;
    @IdRes
    public static final int id3736 = 3736;
    @IdRes
    public static final int id3674 = 3674;
    @IdRes
    public static final int id3372 = 3372;
    @IdRes
    public static final int id3735 = 3735;
    @IdRes
    public static final int id3275 = 3275;
    @IdRes
    public static final int id3554 = 3554;
    @IdRes
    public static final int id3589 = 3589;
    @IdRes
    public static final int id3318 = 3318;
    @IdRes
    public static final int id3793 = 3793;
    @IdRes
    public static final int id3627 = 3627;
    @IdRes
    public static final int id3369 = 3369;
    @IdRes
    public static final int id3499 = 3499;
    @IdRes
    public static final int id3518 = 3518;
    @IdRes
    public static final int id3652 = 3652;
    @IdRes
    public static final int id3250 = 3250;
    @IdRes
    public static final int id3740 = 3740;
    @IdRes
    public static final int id3269 = 3269;
    @IdRes
    public static final int id3395 = 3395;
    @IdRes
    public static final int id3797 = 3797;
    @IdRes
    public static final int id3471 = 3471;
    @IdRes
    public static final int id3302 = 3302;
    @IdRes
    public static final int id3159 = 3159;
    @IdRes
    public static final int id3481 = 3481;
    @IdRes
    public static final int id3298 = 3298;
    @IdRes
    public static final int id3397 = 3397;
    @IdRes
    public static final int id3473 = 3473;
    @IdRes
    public static final int id3453 = 3453;
    @IdRes
    public static final int id3355 = 3355;
    @IdRes
    public static final int id3783 = 3783;
    @IdRes
    public static final int id3634 = 3634;
    @IdRes
    public static final int id3205 = 3205;
    @IdRes
    public static final int id3698 = 3698;
    @IdRes
    public static final int id3716 = 3716;
    @IdRes
    public static final int id3760 = 3760;
    @IdRes
    public static final int id3306 = 3306;
    @IdRes
    public static final int id3390 = 3390;
    @IdRes
    public static final int id3217 = 3217;
    @IdRes
    public static final int id3462 = 3462;
    @IdRes
    public static final int id3276 = 3276;
    @IdRes
    public static final int id3792 = 3792;
    @IdRes
    public static final int id3286 = 3286;
    @IdRes
    public static final int id3667 = 3667;
    @IdRes
    public static final int id3204 = 3204;
    @IdRes
    public static final int id3584 = 3584;
    @IdRes
    public static final int id3365 = 3365;
    @IdRes
    public static final int id3261 = 3261;
    @IdRes
    public static final int id3569 = 3569;
    @IdRes
    public static final int id3322 = 3322;
    @IdRes
    public static final int id3683 = 3683;
    @IdRes
    public static final int id3341 = 3341;
    @IdRes
    public static final int id3232 = 3232;
    @IdRes
    public static final int id3401 = 3401;
    @IdRes
    public static final int id3597 = 3597;
    @IdRes
    public static final int id3353 = 3353;
    @IdRes
    public static final int id3247 = 3247;
    @IdRes
    public static final int id3605 = 3605;
    @IdRes
    public static final int id3273 = 3273;
    @IdRes
    public static final int id3210 = 3210;
    @IdRes
    public static final int id3216 = 3216;
    @IdRes
    public static final int id3705 = 3705;
    @IdRes
    public static final int id3332 = 3332;
    @IdRes
    public static final int id3428 = 3428;
    @IdRes
    public static final int id3454 = 3454;
    @IdRes
    public static final int id3747 = 3747;
    @IdRes
    public static final int id3706 = 3706;
    @IdRes
    public static final int id3645 = 3645;
    @IdRes
    public static final int id3567 = 3567;
    @IdRes
    public static final int id3173 = 3173;
    @IdRes
    public static final int id3330 = 3330;
    @IdRes
    public static final int id3437 = 3437;
    @IdRes
    public static final int id3277 = 3277;
    @IdRes
    public static final int id3565 = 3565;
    @IdRes
    public static final int id3780 = 3780;
    @IdRes
    public static final int id3578 = 3578;
    @IdRes
    public static final int id3673 = 3673;
    @IdRes
    public static final int id3444 = 3444;
    @IdRes
    public static final int id3558 = 3558;
    @IdRes
    public static final int id3424 = 3424;
    @IdRes
    public static final int id3769 = 3769;
    @IdRes
    public static final int id3351 = 3351;
    @IdRes
    public static final int id3307 = 3307;
    @IdRes
    public static final int id3537 = 3537;
    @IdRes
    public static final int id3387 = 3387;
    @IdRes
    public static final int id3488 = 3488;
    @IdRes
    public static final int id3606 = 3606;
    @IdRes
    public static final int id3682 = 3682;
    /**
     * Lowest number in the table, 3158. Code that treats these ids as a range should take its
     * bounds from the values, not from which field comes first or last.
     */
    @IdRes
    public static final int id3158 = 3158;
    @IdRes
    public static final int id3520 = 3520;
    @IdRes
    public static final int id3737 = 3737;
    @IdRes
    public static final int id3425 = 3425;
    @IdRes
    public static final int id3610 = 3610;
    @IdRes
    public static final int id3506 = 3506;
    @IdRes
    public static final int id3472 = 3472;
    @IdRes
    public static final int id3603 = 3603;
    @IdRes
    public static final int id3211 = 3211;
    @IdRes
    public static final int id3751 = 3751;
    @IdRes
    public static final int id3362 = 3362;
    @IdRes
    public static final int id3712 = 3712;
    @IdRes
    public static final int id3798 = 3798;
    @IdRes
    public static final int id3340 = 3340;
    @IdRes
    public static final int id3315 = 3315;
    @IdRes
    public static final int id3188 = 3188;
    @IdRes
    public static final int id3547 = 3547;
    @IdRes
    public static final int id3426 = 3426;
    @IdRes
    public static final int id3268 = 3268;
    @IdRes
    public static final int id3625 = 3625;
    @IdRes
    public static final int id3432 = 3432;
    @IdRes
    public static final int id3421 = 3421;
    @IdRes
    public static final int id3513 = 3513;
    @IdRes
    public static final int id3593 = 3593;
    @IdRes
    public static final int id3274 = 3274;
    @IdRes
    public static final int id3176 = 3176;
    @IdRes
    public static final int id3367 = 3367;
    @IdRes
    public static final int id3242 = 3242;
    @IdRes
    public static final int id3478 = 3478;
    @IdRes
    public static final int id3666 = 3666;
    @IdRes
    public static final int id3222 = 3222;
    @IdRes
    public static final int id3775 = 3775;
    @IdRes
    public static final int id3304 = 3304;
    @IdRes
    public static final int id3538 = 3538;
    @IdRes
    public static final int id3383 = 3383;
    @IdRes
    public static final int id3715 = 3715;
    @IdRes
    public static final int id3370 = 3370;
    @IdRes
    public static final int id3316 = 3316;
    @IdRes
    public static final int id3764 = 3764;
    @IdRes
    public static final int id3257 = 3257;
    @IdRes
    public static final int id3753 = 3753;
    @IdRes
    public static final int id3718 = 3718;
    @IdRes
    public static final int id3781 = 3781;
    @IdRes
    public static final int id3507 = 3507;
    @IdRes
    public static final int id3271 = 3271;
    @IdRes
    public static final int id3166 = 3166;
    @IdRes
    public static final int id3350 = 3350;
    @IdRes
    public static final int id3346 = 3346;
    @IdRes
    public static final int id3609 = 3609;
    @IdRes
    public static final int id3728 = 3728;
    @IdRes
    public static final int id3583 = 3583;
    @IdRes
    public static final int id3186 = 3186;
    @IdRes
    public static final int id3380 = 3380;
    /**
     * Highest number in the table, 3799. Together with 3158 it spans 642 possible values. Not
     * every number in that span has a field, so a loop over the span would also visit ids that no
     * constant names.
     */
    @IdRes
    public static final int id3799 = 3799;
    @IdRes
    public static final int id3411 = 3411;
    @IdRes
    public static final int id3452 = 3452;
    @IdRes
    public static final int id3655 = 3655;
    @IdRes
    public static final int id3741 = 3741;
    @IdRes
    public static final int id3406 = 3406;
    @IdRes
    public static final int id3160 = 3160;
    @IdRes
    public static final int id3570 = 3570;
    @IdRes
    public static final int id3410 = 3410;
    @IdRes
    public static final int id3564 = 3564;
    @IdRes
    public static final int id3483 = 3483;
    @IdRes
    public static final int id3767 = 3767;
    @IdRes
    public static final int id3164 = 3164;
    @IdRes
    public static final int id3301 = 3301;
    @IdRes
    public static final int id3779 = 3779;
    @IdRes
    public static final int id3405 = 3405;
    @IdRes
    public static final int id3709 = 3709;
    @IdRes
    public static final int id3402 = 3402;
    @IdRes
    public static final int id3752 = 3752;
    @IdRes
    public static final int id3594 = 3594;
    @IdRes
    public static final int id3305 = 3305;
    @IdRes
    public static final int id3423 = 3423;
    @IdRes
    public static final int id3552 = 3552;
    @IdRes
    public static final int id3572 = 3572;
    @IdRes
    public static final int id3293 = 3293;
    @IdRes
    public static final int id3557 = 3557;
    @IdRes
    public static final int id3497 = 3497;
    @IdRes
    public static final int id3192 = 3192;
    @IdRes
    public static final int id3259 = 3259;
    @IdRes
    public static final int id3681 = 3681;
    @IdRes
    public static final int id3345 = 3345;
    @IdRes
    public static final int id3596 = 3596;
    @IdRes
    public static final int id3530 = 3530;
    @IdRes
    public static final int id3177 = 3177;
    @IdRes
    public static final int id3548 = 3548;
    @IdRes
    public static final int id3692 = 3692;
    @IdRes
    public static final int id3719 = 3719;
    @IdRes
    public static final int id3522 = 3522;
    @IdRes
    public static final int id3480 = 3480;
    @IdRes
    public static final int id3475 = 3475;
    @IdRes
    public static final int id3688 = 3688;
    @IdRes
    public static final int id3179 = 3179;
    @IdRes
    public static final int id3278 = 3278;
    @IdRes
    public static final int id3460 = 3460;
    @IdRes
    public static final int id3285 = 3285;
    @IdRes
    public static final int id3314 = 3314;
    @IdRes
    public static final int id3201 = 3201;
    @IdRes
    public static final int id3707 = 3707;
    @IdRes
    public static final int id3404 = 3404;
    @IdRes
    public static final int id3465 = 3465;
    @IdRes
    public static final int id3675 = 3675;
    @IdRes
    public static final int id3489 = 3489;
    @IdRes
    public static final int id3694 = 3694;
    @IdRes
    public static final int id3294 = 3294;
    @IdRes
    public static final int id3418 = 3418;
    @IdRes
    public static final int id3238 = 3238;
    @IdRes
    public static final int id3504 = 3504;
    @IdRes
    public static final int id3671 = 3671;
    @IdRes
    public static final int id3765 = 3765;
    @IdRes
    public static final int id3724 = 3724;
    @IdRes
    public static final int id3618 = 3618;
    @IdRes
    public static final int id3376 = 3376;
    /**
     * Last field only by position. As with the rest, its value is fixed here and does not depend
     * on the fields above it.
     */
    @IdRes
    public static final int id3630 = 3630;
  }
}
