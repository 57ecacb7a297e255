package unnamed;
import androidx.annotation.AttrRes;

/**
 * Holder for integer resource identifiers. It is final so it cannot be subclassed, and it only
 * groups constants, so nothing here is ever meant to be instantiated or to hold state.
 */
public final class ResourceIds {

    /**
     * Every field below is a static final int set from a literal, which makes it a compile-time
     * constant. The Java compiler copies such values straight into the code that reads them. A
     * changed value therefore reaches other classes only after they are recompiled too, and any
     * class built earlier keeps the old number. Because these are constant expressions, they can
     * also appear as case labels in a switch. Two equal values in the same switch would then fail
     * to compile.
     */
    public static final class AttrIds {
        /**
         * The AttrRes annotation has no effect at run time and does not change the value. It only
         * lets Android lint warn when one of these ints is passed where a different kind of
         * resource ID is expected, or when a plain int goes where an attribute ID is required.
         * Keep it on each field so that check keeps covering every constant. Each name ends with
         * the number it holds, for example attrId48 holds 48. Field names in one class must be
         * distinct, so with that pattern kept, no two constants share a value. If a value is
         * edited without renaming its field, the pattern breaks and two fields could end up equal
         * without any error from the compiler. The fields are not in numeric order and nothing
         * depends on their order, because each one is read by name. All values are positive, run
         * from 48 to 1153 in this class, and fit easily in an int.
         */
        @AttrRes
        public static final int attrId48 = 48;
        @AttrRes
        public static final int attrId557 = 557;
        @AttrRes
        public static final int attrId747 = 747;
        @AttrRes
        public static final int attrId778 = 778;
        @AttrRes
        public static final int attrId450 = 450;
        @AttrRes
        public static final int attrId200 = 200;
        @AttrRes
        public static final int attrId600 = 600;
        @AttrRes
        public static final int attrId527 = 527;
        @AttrRes
        public static final int attrId109 = 109;
        @AttrRes
        public static final int attrId263 = 263;
        @AttrRes
        public static final int attrId1052 = 1052;
        @AttrRes
        public static final int attrId442 = 442;
        @AttrRes
        public static final int attrId188 = 188;
        @AttrRes
        public static final int attrId892 = 892;
        @AttrRes
        public static final int attrId462 = 462;
        @AttrRes
        public static final int attrId54 = 54;
        @AttrRes
        public static final int attrId384 = 384;
        @AttrRes
        public static final int attrId339 = 339;
        @AttrRes
        public static final int attrId666 = 666;
        @AttrRes
        public static final int attrId468 = 468;
        @AttrRes
        public static final int attrId1025 = 1025;
        @AttrRes
        public static final int attrId542 = 542;
        @AttrRes
        public static final int attrId417 = 417;
        @AttrRes
        public static final int attrId1092 = 1092;
        @AttrRes
        public static final int attrId145 = 145;
        @AttrRes
        public static final int attrId868 = 868;
        @AttrRes
        public static final int attrId445 = 445;
        @AttrRes
        public static final int attrId704 = 704;
        @AttrRes
        public static final int attrId646 = 646;
        @AttrRes
        public static final int attrId218 = 218;
        @AttrRes
        public static final int attrId327 = 327;
        @AttrRes
        public static final int attrId457 = 457;
        @AttrRes
        public static final int attrId120 = 120;
        @AttrRes
        public static final int attrId856 = 856;
        @AttrRes
        public static final int attrId690 = 690;
        @AttrRes
        public static final int attrId508 = 508;
        @AttrRes
        public static final int attrId900 = 900;
        @AttrRes
        public static final int attrId980 = 980;
        @AttrRes
        public static final int attrId667 = 667;
        @AttrRes
        public static final int attrId144 = 144;
        @AttrRes
        public static final int attrId833 = 833;
        @AttrRes
        public static final int attrId95 = 95;
        @AttrRes
        public static final int attrId714 = 714;
        @AttrRes
        public static final int attrId522 = 522;
        @AttrRes
        public static final int attrId574 = 574;
        @AttrRes
        public static final int attrId674 = 674;
        @AttrRes
        public static final int attrId821 = 821;
        @AttrRes
        public static final int attrId999 = 999;
        @AttrRes
        public static final int attrId479 = 479;
        @AttrRes
        public static final int attrId703 = 703;
        @AttrRes
        public static final int attrId56 = 56;
        @AttrRes
        public static final int attrId991 = 991;
        @AttrRes
        public static final int attrId1062 = 1062;
        @AttrRes
        public static final int attrId705 = 705;
        @AttrRes
        public static final int attrId917 = 917;
        @AttrRes
        public static final int attrId610 = 610;
        @AttrRes
        public static final int attrId895 = 895;
        @AttrRes
        public static final int attrId487 = 487;
        @AttrRes
        public static final int attrId635 = 635;
        @AttrRes
        public static final int attrId536 = 536;
        @AttrRes
        public static final int attrId532 = 532;
        @AttrRes
        public static final int attrId484 = 484;
        @AttrRes
        public static final int attrId545 = 545;
        @AttrRes
        public static final int attrId1117 = 1117;
        @AttrRes
        public static final int attrId448 = 448;
        @AttrRes
        public static final int attrId921 = 921;
        @AttrRes
        public static final int attrId977 = 977;
        @AttrRes
        public static final int attrId531 = 531;
        @AttrRes
        public static final int attrId834 = 834;
        @AttrRes
        public static final int attrId504 = 504;
        @AttrRes
        public static final int attrId1153 = 1153;
        @AttrRes
        public static final int attrId433 = 433;
        @AttrRes
        public static final int attrId89 = 89;
        @AttrRes
        public static final int attrId1028 = 1028;
        @AttrRes
        public static final int attrId639 = 639;
        @AttrRes
        public static final int attrId253 = 253;
        @AttrRes
        public static final int attrId906 = 906;
        @AttrRes
        public static final int attrId283 = 283;
        @AttrRes
        public static final int attrId418 = 418;
        @AttrRes
        public static final int attrId88 = 88;
        @AttrRes
        public static final int attrId1009 = 1009;
        @AttrRes
        public static final int attrId724 = 724;
        @AttrRes
        public static final int attrId678 = 678;
        @AttrRes
        public static final int attrId855 = 855;
        @AttrRes
        public static final int attrId1121 = 1121;
        @AttrRes
        public static final int attrId1111 = 1111;
        @AttrRes
        public static final int attrId926 = 926;
        @AttrRes
        public static final int attrId766 = 766;
        @AttrRes
        public static final int attrId392 = 392;
        @AttrRes
        public static final int attrId389 = 389;
        @AttrRes
        public static final int attrId380 = 380;
        @AttrRes
        public static final int attrId543 = 543;
        @AttrRes
        public static final int attrId733 = 733;
        @AttrRes
        public static final int attrId233 = 233;
        @AttrRes
        public static final int attrId800 = 800;
        @AttrRes
        public static final int attrId835 = 835;
        @AttrRes
        public static final int attrId689 = 689;
        @AttrRes
        public static final int attrId526 = 526;
        @AttrRes
        public static final int attrId652 = 652;
        @AttrRes
        public static final int attrId374 = 374;
        @AttrRes
        public static final int attrId710 = 710;
        @AttrRes
        public static final int attrId180 = 180;
        @AttrRes
        public static final int attrId520 = 520;
        @AttrRes
        public static final int attrId87 = 87;
        @AttrRes
        public static final int attrId428 = 428;
        @AttrRes
        public static final int attrId186 = 186;
        @AttrRes
        public static final int attrId738 = 738;
        @AttrRes
        public static final int attrId952 = 952;
        @AttrRes
        public static final int attrId751 = 751;
        @AttrRes
        public static final int attrId1013 = 1013;
        @AttrRes
        public static final int attrId663 = 663;
        @AttrRes
        public static final int attrId1139 = 1139;
        @AttrRes
        public static final int attrId765 = 765;
        @AttrRes
        public static final int attrId553 = 553;
        @AttrRes
        public static final int attrId319 = 319;
        @AttrRes
        public static final int attrId575 = 575;
        @AttrRes
        public static final int attrId644 = 644;
        @AttrRes
        public static final int attrId181 = 181;
        @AttrRes
        public static final int attrId955 = 955;
        @AttrRes
        public static final int attrId1087 = 1087;
        @AttrRes
        public static final int attrId496 = 496;
        @AttrRes
        public static final int attrId940 = 940;
        @AttrRes
        public static final int attrId112 = 112;
        @AttrRes
        public static final int attrId298 = 298;
        @AttrRes
        public static final int attrId903 = 903;
        @AttrRes
        public static final int attrId602 = 602;
        @AttrRes
        public static final int attrId414 = 414;
        @AttrRes
        public static final int attrId599 = 599;
        @AttrRes
        public static final int attrId202 = 202;
        @AttrRes
        public static final int attrId412 = 412;
        @AttrRes
        public static final int attrId231 = 231;
        @AttrRes
        public static final int attrId829 = 829;
        @AttrRes
        public static final int attrId865 = 865;
        @AttrRes
        public static final int attrId1059 = 1059;
        @AttrRes
        public static final int attrId975 = 975;
        @AttrRes
        public static final int attrId944 = 944;
        @AttrRes
        public static final int attrId1054 = 1054;
        @AttrRes
        public static final int attrId197 = 197;
        @AttrRes
        public static final int attrId302 = 302;
        @AttrRes
        public static final int attrId675 = 675;
        @AttrRes
        public static final int attrId657 = 657;
        @AttrRes
        public static final int attrId439 = 439;
        @AttrRes
        public static final int attrId247 = 247;
        @AttrRes
        public static final int attrId717 = 717;
        @AttrRes
        public static final int attrId248 = 248;
        @AttrRes
        public static final int attrId537 = 537;
        @AttrRes
        public static final int attrId477 = 477;
        @AttrRes
        public static final int attrId217 = 217;
        @AttrRes
        public static final int attrId1119 = 1119;
        @AttrRes
        public static final int attrId80 = 80;
        @AttrRes
        public static final int attrId807 = 807;
        @AttrRes
        public static final int attrId153 = 153;
        @AttrRes
        public static final int attrId745 = 745;
        @AttrRes
        public static final int attrId592 = 592;
        @AttrRes
        public static final int attrId551 = 551;
        @AttrRes
        public static final int attrId323 = 323;
        @AttrRes
        public static final int attrId721 = 721;
        @AttrRes
        public static final int attrId1020 = 1020;
        @AttrRes
        public static final int attrId97 = 97;
        @AttrRes
        public static final int attrId465 = 465;
        @AttrRes
        public static final int attrId71 = 71;
        @AttrRes
        public static final int attrId292 = 292;
        @AttrRes
        public static final int attrId734 = 734;
        @AttrRes
        public static final int attrId177 = 177;
        @AttrRes
        public static final int attrId651 = 651;
        @AttrRes
        public static final int attrId464 = 464;
        @AttrRes
        public static final int attrId271 = 271;
        @AttrRes
        public static final int attrId304 = 304;
        @AttrRes
        public static final int attrId170 = 170;
        @AttrRes
        public static final int attrId655 = 655;
        @AttrRes
        public static final int attrId770 = 770;
        @AttrRes
        public static final int attrId470 = 470;
        @AttrRes
        public static final int attrId623 = 623;
        @AttrRes
        public static final int attrId1045 = 1045;
        @AttrRes
        public static final int attrId509 = 509;
        @AttrRes
        public static final int attrId753 = 753;
        @AttrRes
        public static final int attrId405 = 405;
        @AttrRes
        public static final int attrId755 = 755;
        @AttrRes
        public static final int attrId306 = 306;
        @AttrRes
        public static final int attrId270 = 270;
        @AttrRes
        public static final int attrId335 = 335;
        @AttrRes
        public static final int attrId86 = 86;
        @AttrRes
        public static final int attrId933 = 933;
        @AttrRes
        public static final int attrId451 = 451;
        @AttrRes
        public static final int attrId793 = 793;
        @AttrRes
        public static final int attrId476 = 476;
        @AttrRes
        public static final int attrId795 = 795;
        @AttrRes
        public static final int attrId1124 = 1124;
        @AttrRes
        public static final int attrId1067 = 1067;
        @AttrRes
        public static final int attrId76 = 76;
        @AttrRes
        public static final int attrId1038 = 1038;
        @AttrRes
        public static final int attrId811 = 811;
        @AttrRes
        public static final int attrId813 = 813;
        @AttrRes
        public static final int attrId713 = 713;
        @AttrRes
        public static final int attrId660 = 660;
        @AttrRes
        public static final int attrId1131 = 1131;
        @AttrRes
        public static final int attrId1056 = 1056;
        @AttrRes
        public static final int attrId344 = 344;
        @AttrRes
        public static final int attrId788 = 788;
        @AttrRes
        public static final int attrId159 = 159;
        @AttrRes
        public static final int attrId98 = 98;
        @AttrRes
        public static final int attrId701 = 701;
        @AttrRes
        public static final int attrId1027 = 1027;
        @AttrRes
        public static final int attrId898 = 898;
        @AttrRes
        public static final int attrId1120 = 1120;
        @AttrRes
        public static final int attrId1051 = 1051;
        @AttrRes
        public static final int attrId50 = 50;
        @AttrRes
        public static final int attrId345 = 345;
        @AttrRes
        public static final int attrId268 = 268;
        @AttrRes
        public static final int attrId889 = 889;
        @AttrRes
        public static final int attrId854 = 854;
        @AttrRes
        public static final int attrId1039 = 1039;
        @AttrRes
        public static final int attrId1114 = 1114;
        @AttrRes
        public static final int attrId957 = 957;
        @AttrRes
        public static final int attrId862 = 862;
        @AttrRes
        public static final int attrId178 = 178;
        @AttrRes
        public static final int attrId830 = 830;
        @AttrRes
        public static final int attrId51 = 51;
        @AttrRes
        public static final int attrId631 = 631;
        @AttrRes
        public static final int attrId661 = 661;
        @AttrRes
        public static final int attrId528 = 528;
        @AttrRes
        public static final int attrId858 = 858;
        @AttrRes
        public static final int attrId161 = 161;
        @AttrRes
        public static final int attrId1140 = 1140;
        @AttrRes
        public static final int attrId96 = 96;
        @AttrRes
        public static final int attrId383 = 383;
        @AttrRes
        public static final int attrId549 = 549;
        @AttrRes
        public static final int attrId423 = 423;
        @AttrRes
        public static final int attrId331 = 331;
        @AttrRes
        public static final int attrId948 = 948;
        @AttrRes
        public static final int attrId371 = 371;
        @AttrRes
        public static final int attrId539 = 539;
        @AttrRes
        public static final int attrId588 = 588;
        @AttrRes
        public static final int attrId297 = 297;
        @AttrRes
        public static final int attrId638 = 638;
        @AttrRes
        public static final int attrId962 = 962;
        @AttrRes
        public static final int attrId512 = 512;
        @AttrRes
        public static final int attrId945 = 945;
        @AttrRes
        public static final int attrId277 = 277;
        @AttrRes
        public static final int attrId189 = 189;
        @AttrRes
        public static final int attrId722 = 722;
        @AttrRes
        public static final int attrId573 = 573;
        @AttrRes
        public static final int attrId1152 = 1152;
        @AttrRes
        public static final int attrId425 = 425;
        @AttrRes
        public static final int attrId358 = 358;
        @AttrRes
        public static final int attrId506 = 506;
        @AttrRes
        public static final int attrId683 = 683;
        @AttrRes
        public static final int attrId659 = 659;
        @AttrRes
        public static final int attrId438 = 438;
        @AttrRes
        public static final int attrId685 = 685;
        @AttrRes
        public static final int attrId67 = 67;
        @AttrRes
        public static final int attrId63 = 63;
        @AttrRes
        public static final int attrId578 = 578;
        @AttrRes
        public static final int attrId266 = 266;
        @AttrRes
        public static final int attrId61 = 61;
        @AttrRes
        public static final int attrId671 = 671;
        @AttrRes
        public static final int attrId1015 = 1015;
        @AttrRes
        public static final int attrId1101 = 1101;
        @AttrRes
        public static final int attrId993 = 993;
        @AttrRes
        public static final int attrId316 = 316;
        @AttrRes
        public static final int attrId363 = 363;
        @AttrRes
        public static final int attrId908 = 908;
        @AttrRes
        public static final int attrId907 = 907;
        @AttrRes
        public static final int attrId540 = 540;
        @AttrRes
        public static final int attrId867 = 867;
        @AttrRes
        public static final int attrId693 = 693;
        @AttrRes
        public static final int attrId1100 = 1100;
        @AttrRes
        public static final int attrId611 = 611;
        @AttrRes
        public static final int attrId550 = 550;
        @AttrRes
        public static final int attrId565 = 565;
        @AttrRes
        public static final int attrId984 = 984;
        @AttrRes
        public static final int attrId69 = 69;
        @AttrRes
        public static final int attrId843 = 843;
        @AttrRes
        public static final int attrId115 = 115;
        @AttrRes
        public static final int attrId140 = 140;
        @AttrRes
        public static final int attrId883 = 883;
        @AttrRes
        public static final int attrId576 = 576;
        @AttrRes
        public static final int attrId591 = 591;
        @AttrRes
        public static final int attrId822 = 822;
        @AttrRes
        public static final int attrId1085 = 1085;
        @AttrRes
        public static final int attrId352 = 352;
        @AttrRes
        public static final int attrId978 = 978;
        @AttrRes
        public static final int attrId1030 = 1030;
        @AttrRes
        public static final int attrId241 = 241;
        @AttrRes
        public static final int attrId353 = 353;
        @AttrRes
        public static final int attrId320 = 320;
        @AttrRes
        public static final int attrId845 = 845;
        @AttrRes
        public static final int attrId744 = 744;
        @AttrRes
        public static final int attrId142 = 142;
        @AttrRes
        public static final int attrId176 = 176;
        @AttrRes
        public static final int attrId179 = 179;
        @AttrRes
        public static final int attrId382 = 382;
        @AttrRes
        public static final int attrId330 = 330;
        @AttrRes
        public static final int attrId1142 = 1142;
        @AttrRes
        public static final int attrId503 = 503;
        @AttrRes
        public static final int attrId1113 = 1113;
        @AttrRes
        public static final int attrId223 = 223;
        @AttrRes
        public static final int attrId782 = 782;
        @AttrRes
        public static final int attrId650 = 650;
        @AttrRes
        public static final int attrId839 = 839;
        @AttrRes
        public static final int attrId84 = 84;
        @AttrRes
        public static final int attrId925 = 925;
        @AttrRes
        public static final int attrId525 = 525;
        @AttrRes
        public static final int attrId147 = 147;
        @AttrRes
        public static final int attrId114 = 114;
        @AttrRes
        public static final int attrId769 = 769;
        @AttrRes
        public static final int attrId691 = 691;
        @AttrRes
        public static final int attrId764 = 764;
        @AttrRes
        public static final int attrId216 = 216;
        @AttrRes
        public static final int attrId731 = 731;
        @AttrRes
        public static final int attrId792 = 792;
        @AttrRes
        public static final int attrId775 = 775;
        @AttrRes
        public static final int attrId184 = 184;
        @AttrRes
        public static final int attrId619 = 619;
        @AttrRes
        public static final int attrId968 = 968;
        @AttrRes
        public static final int attrId308 = 308;
        @AttrRes
        public static final int attrId634 = 634;
        @AttrRes
        public static final int attrId1082 = 1082;
        @AttrRes
        public static final int attrId390 = 390;
        @AttrRes
        public static final int attrId730 = 730;
        @AttrRes
        public static final int attrId797 = 797;
        @AttrRes
        public static final int attrId677 = 677;
        @AttrRes
        public static final int attrId819 = 819;
        @AttrRes
        public static final int attrId589 = 589;
        @AttrRes
        public static final int attrId1127 = 1127;
        @AttrRes
        public static final int attrId960 = 960;
        @AttrRes
        public static final int attrId128 = 128;
        @AttrRes
        public static final int attrId869 = 869;
        @AttrRes
        public static final int attrId280 = 280;
        @AttrRes
        public static final int attrId618 = 618;
        @AttrRes
        public static final int attrId285 = 285;
        @AttrRes
        public static final int attrId780 = 780;
        @AttrRes
        public static final int attrId1029 = 1029;
        @AttrRes
        public static final int attrId60 = 60;
        @AttrRes
        public static final int attrId350 = 350;
        @AttrRes
        public static final int attrId480 = 480;
        @AttrRes
        public static final int attrId1033 = 1033;
        @AttrRes
        public static final int attrId237 = 237;
        @AttrRes
        public static final int attrId1043 = 1043;
        @AttrRes
        public static final int attrId676 = 676;
        @AttrRes
        public static final int attrId620 = 620;
        @AttrRes
        public static final int attrId621 = 621;
        @AttrRes
        public static final int attrId625 = 625;
        @AttrRes
        public static final int attrId563 = 563;
        @AttrRes
        public static final int attrId261 = 261;
        /**
         * The last entry follows the same rule as the rest. A new constant can go anywhere in this
         * class, as long as its name and value match and its number is not already used.
         */
        @AttrRes
        public static final int attrId624 = 624;
    }
}
