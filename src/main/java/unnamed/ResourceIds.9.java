package unnamed;
import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.PluralsRes;

/**
 * Resource identifier constants, grouped by resource type.
 */
public final class ResourceIds
{

  /**
   * The one plurals value, 4041, is the largest number in the class and sits directly above the
   * top layout value. No other group uses it.
   */
  public static final class PluralsRes2
  {
    /**
     * The annotation lets lint report this value when it is passed where a different resource type
     * is expected, for example as a layout. At run time it is an ordinary int with no type
     * attached.
     */
    @PluralsRes
    public static final int pluralsRes4041 = 4041;
  }

  /**
   * Every layout name ends in its own value, so two fields with the same value would also share a
   * name and fail to compile. That makes the 211 fields here 211 distinct numbers, and they fill
   * 3830 to 4040 with no gap. A new layout constant must use a number outside that band.
   */
  public static final class LayoutRes2
  {
    /**
     * Each field is a static final int set from a literal, so it is a compile-time constant. The
     * Java compiler copies the number into every class that reads it. If a value here changes, any
     * class not rebuilt keeps the old number, and the two no longer agree at run time. The same
     * property lets these fields serve as switch case labels.
     */
    @LayoutRes
    public static final int layoutRes3932 = 3932;
    @LayoutRes
    public static final int layoutRes3952 = 3952;
    @LayoutRes
    public static final int layoutRes3968 = 3968;
    @LayoutRes
    public static final int layoutRes4011 = 4011;
    @LayoutRes
    public static final int layoutRes4007 = 4007;
    @LayoutRes
    public static final int layoutRes3901 = 3901;
    @LayoutRes
    public static final int layoutRes3884 = 3884;
    @LayoutRes
    public static final int layoutRes3924 = 3924;
    @LayoutRes
    public static final int layoutRes3992 = 3992;
    @LayoutRes
    public static final int layoutRes3983 = 3983;
    @LayoutRes
    public static final int layoutRes3892 = 3892;
    @LayoutRes
    public static final int layoutRes3971 = 3971;
    @LayoutRes
    public static final int layoutRes3837 = 3837;
    @LayoutRes
    public static final int layoutRes3928 = 3928;
    @LayoutRes
    public static final int layoutRes4001 = 4001;
    @LayoutRes
    public static final int layoutRes3903 = 3903;
    @LayoutRes
    public static final int layoutRes3927 = 3927;
    @LayoutRes
    public static final int layoutRes3878 = 3878;
    @LayoutRes
    public static final int layoutRes3839 = 3839;
    @LayoutRes
    public static final int layoutRes3872 = 3872;
    @LayoutRes
    public static final int layoutRes4036 = 4036;
    @LayoutRes
    public static final int layoutRes3871 = 3871;
    @LayoutRes
    public static final int layoutRes4016 = 4016;
    @LayoutRes
    public static final int layoutRes3963 = 3963;
    @LayoutRes
    public static final int layoutRes3870 = 3870;
    @LayoutRes
    public static final int layoutRes3969 = 3969;
    @LayoutRes
    public static final int layoutRes3964 = 3964;
    @LayoutRes
    public static final int layoutRes3895 = 3895;
    @LayoutRes
    public static final int layoutRes3985 = 3985;
    @LayoutRes
    public static final int layoutRes4014 = 4014;
    @LayoutRes
    public static final int layoutRes3980 = 3980;
    @LayoutRes
    public static final int layoutRes4030 = 4030;
    @LayoutRes
    public static final int layoutRes4031 = 4031;
    @LayoutRes
    public static final int layoutRes4000 = 4000;
    @LayoutRes
    public static final int layoutRes3863 = 3863;
    @LayoutRes
    public static final int layoutRes3936 = 3936;
    @LayoutRes
    public static final int layoutRes3880 = 3880;
    @LayoutRes
    public static final int layoutRes3854 = 3854;
    @LayoutRes
    public static final int layoutRes3960 = 3960;
    @LayoutRes
    public static final int layoutRes3953 = 3953;
    @LayoutRes
    public static final int layoutRes3869 = 3869;
    @LayoutRes
    public static final int layoutRes3859 = 3859;
    @LayoutRes
    public static final int layoutRes3942 = 3942;
    @LayoutRes
    public static final int layoutRes3881 = 3881;
    @LayoutRes
    public static final int layoutRes3833 = 3833;
    @LayoutRes
    public static final int layoutRes3961 = 3961;
    @LayoutRes
    public static final int layoutRes3834 = 3834;
    @LayoutRes
    public static final int layoutRes3944 = 3944;
    @LayoutRes
    public static final int layoutRes3879 = 3879;
    @LayoutRes
    public static final int layoutRes3972 = 3972;
    @LayoutRes
    public static final int layoutRes3850 = 3850;
    @LayoutRes
    public static final int layoutRes3846 = 3846;
    @LayoutRes
    public static final int layoutRes3844 = 3844;
    @LayoutRes
    public static final int layoutRes3852 = 3852;
    @LayoutRes
    public static final int layoutRes3898 = 3898;
    @LayoutRes
    public static final int layoutRes3923 = 3923;
    @LayoutRes
    public static final int layoutRes4024 = 4024;
    @LayoutRes
    public static final int layoutRes3925 = 3925;
    @LayoutRes
    public static final int layoutRes3959 = 3959;
    @LayoutRes
    public static final int layoutRes3962 = 3962;
    @LayoutRes
    public static final int layoutRes4006 = 4006;
    @LayoutRes
    public static final int layoutRes3867 = 3867;
    @LayoutRes
    public static final int layoutRes3930 = 3930;
    @LayoutRes
    public static final int layoutRes3897 = 3897;
    @LayoutRes
    public static final int layoutRes3999 = 3999;
    @LayoutRes
    public static final int layoutRes3967 = 3967;
    @LayoutRes
    public static final int layoutRes3911 = 3911;
    @LayoutRes
    public static final int layoutRes3843 = 3843;
    @LayoutRes
    public static final int layoutRes4020 = 4020;
    @LayoutRes
    public static final int layoutRes3947 = 3947;
    @LayoutRes
    public static final int layoutRes3990 = 3990;
    @LayoutRes
    public static final int layoutRes3922 = 3922;
    @LayoutRes
    public static final int layoutRes3941 = 3941;
    @LayoutRes
    public static final int layoutRes3974 = 3974;
    @LayoutRes
    public static final int layoutRes3831 = 3831;
    @LayoutRes
    public static final int layoutRes3970 = 3970;
    @LayoutRes
    public static final int layoutRes4027 = 4027;
    @LayoutRes
    public static final int layoutRes3877 = 3877;
    @LayoutRes
    public static final int layoutRes3978 = 3978;
    @LayoutRes
    public static final int layoutRes3889 = 3889;
    @LayoutRes
    public static final int layoutRes3948 = 3948;
    @LayoutRes
    public static final int layoutRes3958 = 3958;
    @LayoutRes
    public static final int layoutRes3876 = 3876;
    @LayoutRes
    public static final int layoutRes4037 = 4037;
    @LayoutRes
    public static final int layoutRes3933 = 3933;
    @LayoutRes
    public static final int layoutRes3994 = 3994;
    @LayoutRes
    public static final int layoutRes4013 = 4013;
    @LayoutRes
    public static final int layoutRes3904 = 3904;
    @LayoutRes
    public static final int layoutRes4025 = 4025;
    @LayoutRes
    public static final int layoutRes3919 = 3919;
    @LayoutRes
    public static final int layoutRes3945 = 3945;
    @LayoutRes
    public static final int layoutRes3882 = 3882;
    @LayoutRes
    public static final int layoutRes3888 = 3888;
    @LayoutRes
    public static final int layoutRes4004 = 4004;
    @LayoutRes
    public static final int layoutRes3845 = 3845;
    @LayoutRes
    public static final int layoutRes4002 = 4002;
    @LayoutRes
    public static final int layoutRes3949 = 3949;
    @LayoutRes
    public static final int layoutRes4023 = 4023;
    @LayoutRes
    public static final int layoutRes3979 = 3979;
    /**
     * 3830 is the lowest layout value, one above the highest integer value 3829. Lowering the
     * layout band would make it collide with the integer group.
     */
    @LayoutRes
    public static final int layoutRes3830 = 3830;
    @LayoutRes
    public static final int layoutRes3883 = 3883;
    @LayoutRes
    public static final int layoutRes4034 = 4034;
    @LayoutRes
    public static final int layoutRes4012 = 4012;
    @LayoutRes
    public static final int layoutRes3987 = 3987;
    @LayoutRes
    public static final int layoutRes3860 = 3860;
    @LayoutRes
    public static final int layoutRes3940 = 3940;
    @LayoutRes
    public static final int layoutRes3946 = 3946;
    @LayoutRes
    public static final int layoutRes3848 = 3848;
    @LayoutRes
    public static final int layoutRes4039 = 4039;
    @LayoutRes
    public static final int layoutRes3914 = 3914;
    @LayoutRes
    public static final int layoutRes3894 = 3894;
    @LayoutRes
    public static final int layoutRes3976 = 3976;
    @LayoutRes
    public static final int layoutRes3988 = 3988;
    @LayoutRes
    public static final int layoutRes3929 = 3929;
    @LayoutRes
    public static final int layoutRes3943 = 3943;
    @LayoutRes
    public static final int layoutRes3838 = 3838;
    @LayoutRes
    public static final int layoutRes4022 = 4022;
    @LayoutRes
    public static final int layoutRes4018 = 4018;
    @LayoutRes
    public static final int layoutRes3858 = 3858;
    @LayoutRes
    public static final int layoutRes3832 = 3832;
    @LayoutRes
    public static final int layoutRes3836 = 3836;
    @LayoutRes
    public static final int layoutRes3973 = 3973;
    @LayoutRes
    public static final int layoutRes3977 = 3977;
    @LayoutRes
    public static final int layoutRes3965 = 3965;
    @LayoutRes
    public static final int layoutRes3864 = 3864;
    @LayoutRes
    public static final int layoutRes3931 = 3931;
    @LayoutRes
    public static final int layoutRes4017 = 4017;
    @LayoutRes
    public static final int layoutRes3849 = 3849;
    @LayoutRes
    public static final int layoutRes3851 = 3851;
    @LayoutRes
    public static final int layoutRes3950 = 3950;
    @LayoutRes
    public static final int layoutRes3957 = 3957;
    @LayoutRes
    public static final int layoutRes3986 = 3986;
    @LayoutRes
    public static final int layoutRes3873 = 3873;
    @LayoutRes
    public static final int layoutRes3966 = 3966;
    @LayoutRes
    public static final int layoutRes3910 = 3910;
    @LayoutRes
    public static final int layoutRes4038 = 4038;
    @LayoutRes
    public static final int layoutRes3856 = 3856;
    @LayoutRes
    public static final int layoutRes3886 = 3886;
    @LayoutRes
    public static final int layoutRes4015 = 4015;
    @LayoutRes
    public static final int layoutRes3997 = 3997;
    @LayoutRes
    public static final int layoutRes3989 = 3989;
    @LayoutRes
    public static final int layoutRes3893 = 3893;
    @LayoutRes
    public static final int layoutRes3926 = 3926;
    @LayoutRes
    public static final int layoutRes3912 = 3912;
    @LayoutRes
    public static final int layoutRes3861 = 3861;
    @LayoutRes
    public static final int layoutRes3887 = 3887;
    @LayoutRes
    public static final int layoutRes3921 = 3921;
    @LayoutRes
    public static final int layoutRes3981 = 3981;
    @LayoutRes
    public static final int layoutRes3917 = 3917;
    @LayoutRes
    public static final int layoutRes3913 = 3913;
    @LayoutRes
    public static final int layoutRes3857 = 3857;
    @LayoutRes
    public static final int layoutRes3906 = 3906;
    @LayoutRes
    public static final int layoutRes4005 = 4005;
    @LayoutRes
    public static final int layoutRes4028 = 4028;
    @LayoutRes
    public static final int layoutRes3908 = 3908;
    @LayoutRes
    public static final int layoutRes3885 = 3885;
    @LayoutRes
    public static final int layoutRes3975 = 3975;
    @LayoutRes
    public static final int layoutRes3890 = 3890;
    @LayoutRes
    public static final int layoutRes3875 = 3875;
    @LayoutRes
    public static final int layoutRes3935 = 3935;
    @LayoutRes
    public static final int layoutRes3918 = 3918;
    @LayoutRes
    public static final int layoutRes3982 = 3982;
    @LayoutRes
    public static final int layoutRes4019 = 4019;
    @LayoutRes
    public static final int layoutRes4033 = 4033;
    @LayoutRes
    public static final int layoutRes3939 = 3939;
    @LayoutRes
    public static final int layoutRes3934 = 3934;
    @LayoutRes
    public static final int layoutRes4026 = 4026;
    @LayoutRes
    public static final int layoutRes4008 = 4008;
    @LayoutRes
    public static final int layoutRes3905 = 3905;
    @LayoutRes
    public static final int layoutRes3937 = 3937;
    /**
     * 4040 is the highest layout value. The plurals constant takes 4041, so extending the layout
     * band upward would collide with it.
     */
    @LayoutRes
    public static final int layoutRes4040 = 4040;
    @LayoutRes
    public static final int layoutRes3984 = 3984;
    @LayoutRes
    public static final int layoutRes3855 = 3855;
    @LayoutRes
    public static final int layoutRes3938 = 3938;
    @LayoutRes
    public static final int layoutRes3841 = 3841;
    @LayoutRes
    public static final int layoutRes4003 = 4003;
    @LayoutRes
    public static final int layoutRes3991 = 3991;
    @LayoutRes
    public static final int layoutRes3907 = 3907;
    @LayoutRes
    public static final int layoutRes3995 = 3995;
    @LayoutRes
    public static final int layoutRes3847 = 3847;
    @LayoutRes
    public static final int layoutRes4021 = 4021;
    @LayoutRes
    public static final int layoutRes3909 = 3909;
    @LayoutRes
    public static final int layoutRes4032 = 4032;
    @LayoutRes
    public static final int layoutRes3951 = 3951;
    @LayoutRes
    public static final int layoutRes3891 = 3891;
    @LayoutRes
    public static final int layoutRes3954 = 3954;
    @LayoutRes
    public static final int layoutRes3842 = 3842;
    @LayoutRes
    public static final int layoutRes3920 = 3920;
    @LayoutRes
    public static final int layoutRes3866 = 3866;
    @LayoutRes
    public static final int layoutRes3996 = 3996;
    @LayoutRes
    public static final int layoutRes3956 = 3956;
    @LayoutRes
    public static final int layoutRes4029 = 4029;
    @LayoutRes
    public static final int layoutRes4035 = 4035;
    @LayoutRes
    public static final int layoutRes3902 = 3902;
    @LayoutRes
    public static final int layoutRes4010 = 4010;
    @LayoutRes
    public static final int layoutRes3955 = 3955;
    @LayoutRes
    public static final int layoutRes3998 = 3998;
    @LayoutRes
    public static final int layoutRes4009 = 4009;
    @LayoutRes
    public static final int layoutRes3840 = 3840;
    @LayoutRes
    public static final int layoutRes3874 = 3874;
    @LayoutRes
    public static final int layoutRes3899 = 3899;
    @LayoutRes
    public static final int layoutRes3865 = 3865;
    @LayoutRes
    public static final int layoutRes3862 = 3862;
    @LayoutRes
    public static final int layoutRes3900 = 3900;
    @LayoutRes
    public static final int layoutRes3993 = 3993;
    @LayoutRes
    public static final int layoutRes3835 = 3835;
    @LayoutRes
    public static final int layoutRes3868 = 3868;
    @LayoutRes
    public static final int layoutRes3896 = 3896;
    @LayoutRes
    public static final int layoutRes3853 = 3853;
    @LayoutRes
    public static final int layoutRes3916 = 3916;
    @LayoutRes
    public static final int layoutRes3915 = 3915;
  }

  /**
   * These 28 fields fill every number from 3802 to 3829, and each name ends in its value. A new
   * integer constant cannot take a number inside this band without repeating one.
   */
  public static final class IntegerRes2
  {
    /**
     * As in the other groups, the annotation only informs lint checks. Reading the field yields
     * the bare int.
     */
    @IntegerRes
    public static final int integerRes3809 = 3809;
    @IntegerRes
    public static final int integerRes3811 = 3811;
    @IntegerRes
    public static final int integerRes3826 = 3826;
    @IntegerRes
    public static final int integerRes3805 = 3805;
    @IntegerRes
    public static final int integerRes3806 = 3806;
    @IntegerRes
    public static final int integerRes3822 = 3822;
    @IntegerRes
    public static final int integerRes3818 = 3818;
    @IntegerRes
    public static final int integerRes3816 = 3816;
    @IntegerRes
    public static final int integerRes3824 = 3824;
    @IntegerRes
    public static final int integerRes3815 = 3815;
    @IntegerRes
    public static final int integerRes3803 = 3803;
    @IntegerRes
    public static final int integerRes3817 = 3817;
    /**
     * 3802 is the lowest integer value, one above the highest id value 3801.
     */
    @IntegerRes
    public static final int integerRes3802 = 3802;
    @IntegerRes
    public static final int integerRes3820 = 3820;
    @IntegerRes
    public static final int integerRes3810 = 3810;
    @IntegerRes
    public static final int integerRes3804 = 3804;
    @IntegerRes
    public static final int integerRes3808 = 3808;
    @IntegerRes
    public static final int integerRes3821 = 3821;
    @IntegerRes
    public static final int integerRes3823 = 3823;
    @IntegerRes
    public static final int integerRes3828 = 3828;
    /**
     * 3829 is the highest integer value, one below the lowest layout value 3830.
     */
    @IntegerRes
    public static final int integerRes3829 = 3829;
    @IntegerRes
    public static final int integerRes3827 = 3827;
    @IntegerRes
    public static final int integerRes3813 = 3813;
    @IntegerRes
    public static final int integerRes3819 = 3819;
    @IntegerRes
    public static final int integerRes3814 = 3814;
    @IntegerRes
    public static final int integerRes3812 = 3812;
    @IntegerRes
    public static final int integerRes3807 = 3807;
    @IntegerRes
    public static final int integerRes3825 = 3825;
  }

  /**
   * Id values are spread between 3164 and 3801 with many unused numbers between them, unlike the
   * packed layout and integer groups. The top value, 3801, sits directly below the lowest integer
   * value, so the id and integer ranges do not overlap.
   */
  public static final class IdRes2
  {
    /**
     * This name starts with id rather than idRes. A field named idRes3164 would therefore still
     * compile beside it, even though it would repeat this value. Callers must use this exact name.
     */
    @IdRes
    public static final int id3164 = 3164;
    @IdRes
    public static final int idRes3487 = 3487;
    @IdRes
    public static final int idRes3260 = 3260;
    @IdRes
    public static final int idRes3502 = 3502;
    @IdRes
    public static final int idRes3280 = 3280;
    @IdRes
    public static final int idRes3296 = 3296;
    @IdRes
    public static final int idRes3531 = 3531;
    @IdRes
    public static final int idRes3600 = 3600;
    @IdRes
    public static final int idRes3657 = 3657;
    @IdRes
    public static final int idRes3339 = 3339;
    @IdRes
    public static final int idRes3790 = 3790;
    @IdRes
    public static final int idRes3385 = 3385;
    @IdRes
    public static final int idRes3335 = 3335;
    @IdRes
    public static final int idRes3229 = 3229;
    @IdRes
    public static final int idRes3555 = 3555;
    @IdRes
    public static final int idRes3486 = 3486;
    @IdRes
    public static final int idRes3726 = 3726;
    @IdRes
    public static final int idRes3212 = 3212;
    @IdRes
    public static final int idRes3498 = 3498;
    @IdRes
    public static final int idRes3378 = 3378;
    @IdRes
    public static final int idRes3443 = 3443;
    @IdRes
    public static final int idRes3252 = 3252;
    @IdRes
    public static final int idRes3320 = 3320;
    @IdRes
    public static final int idRes3668 = 3668;
    @IdRes
    public static final int idRes3561 = 3561;
    @IdRes
    public static final int idRes3311 = 3311;
    @IdRes
    public static final int idRes3711 = 3711;
    @IdRes
    public static final int idRes3638 = 3638;
    @IdRes
    public static final int idRes3220 = 3220;
    @IdRes
    public static final int idRes3374 = 3374;
    @IdRes
    public static final int idRes3553 = 3553;
    @IdRes
    public static final int idRes3299 = 3299;
    @IdRes
    public static final int idRes3573 = 3573;
    @IdRes
    public static final int idRes3165 = 3165;
    @IdRes
    public static final int idRes3495 = 3495;
    @IdRes
    public static final int idRes3450 = 3450;
    @IdRes
    public static final int idRes3777 = 3777;
    @IdRes
    public static final int idRes3579 = 3579;
    @IdRes
    public static final int idRes3653 = 3653;
    @IdRes
    public static final int idRes3528 = 3528;
    @IdRes
    public static final int idRes3256 = 3256;
    @IdRes
    public static final int idRes3556 = 3556;
    @IdRes
    public static final int idRes3757 = 3757;
    @IdRes
    public static final int idRes3329 = 3329;
    @IdRes
    public static final int idRes3438 = 3438;
    @IdRes
    public static final int idRes3568 = 3568;
    @IdRes
    public static final int idRes3231 = 3231;
    /**
     * 3801 is the largest id value. Any id added above it would enter the integer band.
     */
    @IdRes
    public static final int idRes3801 = 3801;
    @IdRes
    public static final int idRes3619 = 3619;
    @IdRes
    public static final int idRes3778 = 3778;
    @IdRes
    public static final int idRes3255 = 3255;
    @IdRes
    public static final int idRes3206 = 3206;
    @IdRes
    public static final int idRes3633 = 3633;
    @IdRes
    public static final int idRes3685 = 3685;
    @IdRes
    public static final int idRes3785 = 3785;
    @IdRes
    public static final int idRes3590 = 3590;
    @IdRes
    public static final int idRes3167 = 3167;
    @IdRes
    public static final int idRes3721 = 3721;
    @IdRes
    public static final int idRes3598 = 3598;
    @IdRes
    public static final int idRes3746 = 3746;
    @IdRes
    public static final int idRes3647 = 3647;
    @IdRes
    public static final int idRes3643 = 3643;
    @IdRes
    public static final int idRes3595 = 3595;
    @IdRes
    public static final int idRes3656 = 3656;
    @IdRes
    public static final int idRes3559 = 3559;
    @IdRes
    public static final int idRes3642 = 3642;
    @IdRes
    public static final int idRes3615 = 3615;
    @IdRes
    public static final int idRes3544 = 3544;
    @IdRes
    public static final int idRes3200 = 3200;
    @IdRes
    public static final int idRes3750 = 3750;
    @IdRes
    public static final int idRes3364 = 3364;
    @IdRes
    public static final int idRes3394 = 3394;
    @IdRes
    public static final int idRes3529 = 3529;
    @IdRes
    public static final int idRes3199 = 3199;
    @IdRes
    public static final int idRes3789 = 3789;
    @IdRes
    public static final int idRes3503 = 3503;
    @IdRes
    public static final int idRes3500 = 3500;
    @IdRes
    public static final int idRes3491 = 3491;
    @IdRes
    public static final int idRes3654 = 3654;
    @IdRes
    public static final int idRes3344 = 3344;
    @IdRes
    public static final int idRes3800 = 3800;
    @IdRes
    public static final int idRes3637 = 3637;
    @IdRes
    public static final int idRes3763 = 3763;
  }
}
