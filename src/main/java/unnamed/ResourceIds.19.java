package unnamed;

import androidx.annotation.AnimRes;
import androidx.annotation.AttrRes;

/**
 * Every field here is a static final int set from a literal, so it is a compile-time constant.
 * Java copies the number into each class that reads it. After changing a value, recompile every
 * caller, or it keeps using the old number.
 */
public final class ResourceIds {

    public static final class AttrIds {
        @AttrRes
        public static final int attrId48 = 48;
        @AttrRes
        public static final int attrRes787 = 787;
        @AttrRes
        public static final int attrRes91 = 91;
        @AttrRes
        public static final int attrRes1098 = 1098;
        @AttrRes
        public static final int attrRes296 = 296;
        @AttrRes
        public static final int attrRes116 = 116;
        @AttrRes
        public static final int attrRes1144 = 1144;
        @AttrRes
        public static final int attrRes627 = 627;
        @AttrRes
        public static final int attrRes1026 = 1026;
        @AttrRes
        public static final int attrRes82 = 82;
        @AttrRes
        public static final int attrRes1094 = 1094;
        @AttrRes
        public static final int attrRes469 = 469;
        @AttrRes
        public static final int attrRes79 = 79;
        @AttrRes
        public static final int attrRes891 = 891;
        @AttrRes
        public static final int attrRes1061 = 1061;
        @AttrRes
        public static final int attrRes684 = 684;
        @AttrRes
        public static final int attrRes117 = 117;
        @AttrRes
        public static final int attrRes517 = 517;
        @AttrRes
        public static final int attrRes1143 = 1143;
        @AttrRes
        public static final int attrRes357 = 357;
        @AttrRes
        public static final int attrRes919 = 919;
        @AttrRes
        public static final int attrRes915 = 915;
        @AttrRes
        public static final int attrRes986 = 986;
        @AttrRes
        public static final int attrRes606 = 606;
        @AttrRes
        public static final int attrRes210 = 210;
        @AttrRes
        public static final int attrRes52 = 52;
        @AttrRes
        public static final int attrRes1091 = 1091;
        @AttrRes
        public static final int attrRes471 = 471;
        @AttrRes
        public static final int attrRes85 = 85;
        @AttrRes
        public static final int attrRes113 = 113;
        @AttrRes
        public static final int attrRes1008 = 1008;
        @AttrRes
        public static final int attrRes953 = 953;
        @AttrRes
        public static final int attrRes954 = 954;
        @AttrRes
        public static final int attrRes1042 = 1042;
        @AttrRes
        public static final int attrRes70 = 70;
        @AttrRes
        public static final int attrRes133 = 133;
        @AttrRes
        public static final int attrRes584 = 584;
        @AttrRes
        public static final int attrRes278 = 278;
        @AttrRes
        public static final int attrRes336 = 336;
        @AttrRes
        public static final int attrRes406 = 406;
        @AttrRes
        public static final int attrRes648 = 648;
        @AttrRes
        public static final int attrRes132 = 132;
        @AttrRes
        public static final int attrRes1135 = 1135;
    }

    public static final class AnimIds {
        @AnimRes
        public static final int animRes8 = 8;
        @AnimRes
        public static final int animRes10 = 10;
        @AnimRes
        public static final int animRes43 = 43;
        @AnimRes
        public static final int animRes42 = 42;
        @AnimRes
        public static final int animRes41 = 41;
        @AnimRes
        public static final int animRes34 = 34;
        @AnimRes
        public static final int animRes25 = 25;
        @AnimRes
        public static final int animRes40 = 40;
        @AnimRes
        public static final int animRes30 = 30;
        @AnimRes
        public static final int animRes4 = 4;
        @AnimRes
        public static final int animRes5 = 5;
        @AnimRes
        public static final int animRes21 = 21;
        @AnimRes
        public static final int animRes17 = 17;
        @AnimRes
        public static final int animRes15 = 15;
        @AnimRes
        public static final int animRes23 = 23;
        @AnimRes
        public static final int animRes38 = 38;
        @AnimRes
        public static final int animRes14 = 14;
        @AnimRes
        public static final int animRes2 = 2;
        @AnimRes
        public static final int animRes16 = 16;
        @AnimRes
        public static final int animRes1 = 1;
        @AnimRes
        public static final int animRes31 = 31;
        @AnimRes
        public static final int animRes19 = 19;
        @AnimRes
        public static final int animRes9 = 9;
        @AnimRes
        public static final int animRes29 = 29;
        @AnimRes
        public static final int animRes3 = 3;
        @AnimRes
        public static final int animRes7 = 7;
        @AnimRes
        public static final int animRes35 = 35;
        @AnimRes
        public static final int animRes20 = 20;
        @AnimRes
        public static final int animRes22 = 22;
        @AnimRes
        public static final int animRes44 = 44;
        @AnimRes
        public static final int animRes27 = 27;
        @AnimRes
        public static final int animRes32 = 32;
        @AnimRes
        public static final int animRes28 = 28;
        @AnimRes
        public static final int animRes46 = 46;
        @AnimRes
        public static final int animRes26 = 26;
        @AnimRes
        public static final int animRes12 = 12;
        @AnimRes
        public static final int animRes18 = 18;
        @AnimRes
        public static final int animRes13 = 13;
        @AnimRes
        public static final int animRes37 = 37;
        @AnimRes
        public static final int animRes11 = 11;
        @AnimRes
        public static final int animRes45 = 45;
        @AnimRes
        public static final int animRes36 = 36;
        @AnimRes
        public static final int animRes33 = 33;
        @AnimRes
        public static final int animRes6 = 6;
        @AnimRes
        public static final int animRes39 = 39;
        @AnimRes
        public static final int animRes24 = 24;
    }
}
