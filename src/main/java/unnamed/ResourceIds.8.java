package unnamed;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

/**
 * Holds two groups of int resource ids. Each field's name ends in the decimal form of its own hex
 * value; for example, 0xfca is 4042, so the field is string4042. The string ids and the style ids
 * never overlap: strings run from 0xfca to 0x105b, and styles run from 0x1061 to 0x1349. Every
 * field is a static final int with a literal initializer, so it is a compile-time constant. Java
 * copies such constants into every class that reads them. If a value here changes but the callers
 * are not recompiled, those callers keep the old number. The same rule lets these fields appear as
 * switch case labels.
 */
public final class ResourceIds {

	/**
	 * String ids form one unbroken run of 146 values, from 4042 (0xfca) to 4187 (0x105b), each one
	 * above the last. A new string id that keeps this run unbroken would take 0x105c, which is
	 * 4188, and would be named string4188. Before picking it, check that 0x105c and the few values
	 * after it are not already taken by another group of ids elsewhere.
	 */
	public static final class StringIds {
		@StringRes
		public static final int string4042 = 0xfca;
		@StringRes
		public static final int string4043 = 0xfcb;
		@StringRes
		public static final int string4044 = 0xfcc;
		@StringRes
		public static final int string4045 = 0xfcd;
		@StringRes
		public static final int string4046 = 0xfce;
		@StringRes
		public static final int string4047 = 0xfcf;
		@StringRes
		public static final int string4048 = 0xfd0;
		@StringRes
		public static final int string4049 = 0xfd1;
		@StringRes
		public static final int string4050 = 0xfd2;
		@StringRes
		public static final int string4051 = 0xfd3;
		@StringRes
		public static final int string4052 = 0xfd4;
		@StringRes
		public static final int string4053 = 0xfd5;
		@StringRes
		public static final int string4054 = 0xfd6;
		@StringRes
		public static final int string4055 = 0xfd7;
		@StringRes
		public static final int string4056 = 0xfd8;
		@StringRes
		public static final int string4057 = 0xfd9;
		@StringRes
		public static final int string4058 = 0xfda;
		@StringRes
		public static final int string4059 = 0xfdb;
		@StringRes
		public static final int string4060 = 0xfdc;
		@StringRes
		public static final int string4061 = 0xfdd;
		@StringRes
		public static final int string4062 = 0xfde;
		@StringRes
		public static final int string4063 = 0xfdf;
		@StringRes
		public static final int string4064 = 0xfe0;
		@StringRes
		public static final int string4065 = 0xfe1;
		@StringRes
		public static final int string4066 = 0xfe2;
		@StringRes
		public static final int string4067 = 0xfe3;
		@StringRes
		public static final int string4068 = 0xfe4;
		@StringRes
		public static final int string4069 = 0xfe5;
		@StringRes
		public static final int string4070 = 0xfe6;
		@StringRes
		public static final int string4071 = 0xfe7;
		@StringRes
		public static final int string4072 = 0xfe8;
		@StringRes
		public static final int string4073 = 0xfe9;
		@StringRes
		public static final int string4074 = 0xfea;
		@StringRes
		public static final int string4075 = 0xfeb;
		@StringRes
		public static final int string4076 = 0xfec;
		@StringRes
		public static final int string4077 = 0xfed;
		@StringRes
		public static final int string4078 = 0xfee;
		@StringRes
		public static final int string4079 = 0xfef;
		@StringRes
		public static final int string4080 = 0xff0;
		@StringRes
		public static final int string4081 = 0xff1;
		@StringRes
		public static final int string4082 = 0xff2;
		@StringRes
		public static final int string4083 = 0xff3;
		@StringRes
		public static final int string4084 = 0xff4;
		@StringRes
		public static final int string4085 = 0xff5;
		@StringRes
		public static final int string4086 = 0xff6;
		@StringRes
		public static final int string4087 = 0xff7;
		@StringRes
		public static final int string4088 = 0xff8;
		@StringRes
		public static final int string4089 = 0xff9;
		@StringRes
		public static final int string4090 = 0xffa;
		@StringRes
		public static final int string4091 = 0xffb;
		@StringRes
		public static final int string4092 = 0xffc;
		@StringRes
		public static final int string4093 = 0xffd;
		@StringRes
		public static final int string4094 = 0xffe;
		/**
		 * string4095 is 0xfff. The next field is the first one whose hex value has four digits.
		 */
		@StringRes
		public static final int string4095 = 0xfff;
		/**
		 * 0x1000 is 4096, so the run carries on with no gap across the change from three to four
		 * hex digits. The name-equals-decimal-value rule holds here as well.
		 */
		@StringRes
		public static final int string4096 = 0x1000;
		@StringRes
		public static final int string4097 = 0x1001;
		@StringRes
		public static final int string4098 = 0x1002;
		@StringRes
		public static final int string4099 = 0x1003;
		@StringRes
		public static final int string4100 = 0x1004;
		@StringRes
		public static final int string4101 = 0x1005;
		@StringRes
		public static final int string4102 = 0x1006;
		@StringRes
		public static final int string4103 = 0x1007;
		@StringRes
		public static final int string4104 = 0x1008;
		@StringRes
		public static final int string4105 = 0x1009;
		@StringRes
		public static final int string4106 = 0x100a;
		@StringRes
		public static final int string4107 = 0x100b;
		@StringRes
		public static final int string4108 = 0x100c;
		@StringRes
		public static final int string4109 = 0x100d;
		@StringRes
		public static final int string4110 = 0x100e;
		@StringRes
		public static final int string4111 = 0x100f;
		@StringRes
		public static final int string4112 = 0x1010;
		@StringRes
		public static final int string4113 = 0x1011;
		@StringRes
		public static final int string4114 = 0x1012;
		@StringRes
		public static final int string4115 = 0x1013;
		@StringRes
		public static final int string4116 = 0x1014;
		@StringRes
		public static final int string4117 = 0x1015;
		@StringRes
		public static final int string4118 = 0x1016;
		@StringRes
		public static final int string4119 = 0x1017;
		@StringRes
		public static final int string4120 = 0x1018;
		@StringRes
		public static final int string4121 = 0x1019;
		@StringRes
		public static final int string4122 = 0x101a;
		@StringRes
		public static final int string4123 = 0x101b;
		@StringRes
		public static final int string4124 = 0x101c;
		@StringRes
		public static final int string4125 = 0x101d;
		@StringRes
		public static final int string4126 = 0x101e;
		@StringRes
		public static final int string4127 = 0x101f;
		@StringRes
		public static final int string4128 = 0x1020;
		@StringRes
		public static final int string4129 = 0x1021;
		@StringRes
		public static final int string4130 = 0x1022;
		@StringRes
		public static final int string4131 = 0x1023;
		@StringRes
		public static final int string4132 = 0x1024;
		@StringRes
		public static final int string4133 = 0x1025;
		@StringRes
		public static final int string4134 = 0x1026;
		@StringRes
		public static final int string4135 = 0x1027;
		@StringRes
		public static final int string4136 = 0x1028;
		@StringRes
		public static final int string4137 = 0x1029;
		@StringRes
		public static final int string4138 = 0x102a;
		@StringRes
		public static final int string4139 = 0x102b;
		@StringRes
		public static final int string4140 = 0x102c;
		@StringRes
		public static final int string4141 = 0x102d;
		@StringRes
		public static final int string4142 = 0x102e;
		@StringRes
		public static final int string4143 = 0x102f;
		@StringRes
		public static final int string4144 = 0x1030;
		@StringRes
		public static final int string4145 = 0x1031;
		@StringRes
		public static final int string4146 = 0x1032;
		@StringRes
		public static final int string4147 = 0x1033;
		@StringRes
		public static final int string4148 = 0x1034;
		@StringRes
		public static final int string4149 = 0x1035;
		@StringRes
		public static final int string4150 = 0x1036;
		@StringRes
		public static final int string4151 = 0x1037;
		@StringRes
		public static final int string4152 = 0x1038;
		@StringRes
		public static final int string4153 = 0x1039;
		@StringRes
		public static final int string4154 = 0x103a;
		@StringRes
		public static final int string4155 = 0x103b;
		@StringRes
		public static final int string4156 = 0x103c;
		@StringRes
		public static final int string4157 = 0x103d;
		@StringRes
		public static final int string4158 = 0x103e;
		@StringRes
		public static final int string4159 = 0x103f;
		@StringRes
		public static final int string4160 = 0x1040;
		@StringRes
		public static final int string4161 = 0x1041;
		@StringRes
		public static final int string4162 = 0x1042;
		@StringRes
		public static final int string4163 = 0x1043;
		@StringRes
		public static final int string4164 = 0x1044;
		@StringRes
		public static final int string4165 = 0x1045;
		@StringRes
		public static final int string4166 = 0x1046;
		@StringRes
		public static final int string4167 = 0x1047;
		@StringRes
		public static final int string4168 = 0x1048;
		@StringRes
		public static final int string4169 = 0x1049;
		@StringRes
		public static final int string4170 = 0x104a;
		@StringRes
		public static final int string4171 = 0x104b;
		@StringRes
		public static final int string4172 = 0x104c;
		@StringRes
		public static final int string4173 = 0x104d;
		@StringRes
		public static final int string4174 = 0x104e;
		@StringRes
		public static final int string4175 = 0x104f;
		@StringRes
		public static final int string4176 = 0x1050;
		@StringRes
		public static final int string4177 = 0x1051;
		@StringRes
		public static final int string4178 = 0x1052;
		@StringRes
		public static final int string4179 = 0x1053;
		@StringRes
		public static final int string4180 = 0x1054;
		@StringRes
		public static final int string4181 = 0x1055;
		@StringRes
		public static final int string4182 = 0x1056;
		@StringRes
		public static final int string4183 = 0x1057;
		@StringRes
		public static final int string4184 = 0x1058;
		@StringRes
		public static final int string4185 = 0x1059;
		@StringRes
		public static final int string4186 = 0x105a;
		/**
		 * 0x105b is 4096 + 91 = 4187, the last and largest string id. After it, no field in this
		 * file uses 0x105c through 0x1060. Style ids begin at 0x1061.
		 */
		@StringRes
		public static final int string4187 = 0x105b;
	}

	/**
	 * Style ids are in ascending order but, unlike the string ids, they leave gaps. For example,
	 * 4193 is followed by 4198 and then 4199. A number missing from the sequence has no field
	 * here. Adding a style id inside a gap keeps the ascending order as long as the field goes
	 * between its neighbours. Its name must still equal its decimal value.
	 */
	public static final class StyleIds {
		@StyleRes
		public static final int style4193 = 0x1061;
		@StyleRes
		public static final int style4198 = 0x1066;
		@StyleRes
		public static final int style4199 = 0x1067;
		@StyleRes
		public static final int style4200 = 0x1068;
		@StyleRes
		public static final int style4205 = 0x106d;
		@StyleRes
		public static final int style4211 = 0x1073;
		@StyleRes
		public static final int style4213 = 0x1075;
		@StyleRes
		public static final int style4215 = 0x1077;
		@StyleRes
		public static final int style4220 = 0x107c;
		@StyleRes
		public static final int style4223 = 0x107f;
		@StyleRes
		public static final int style4224 = 0x1080;
		@StyleRes
		public static final int style4226 = 0x1082;
		@StyleRes
		public static final int style4232 = 0x1088;
		@StyleRes
		public static final int style4233 = 0x1089;
		@StyleRes
		public static final int style4243 = 0x1093;
		@StyleRes
		public static final int style4248 = 0x1098;
		@StyleRes
		public static final int style4249 = 0x1099;
		@StyleRes
		public static final int style4254 = 0x109e;
		@StyleRes
		public static final int style4257 = 0x10a1;
		@StyleRes
		public static final int style4258 = 0x10a2;
		@StyleRes
		public static final int style4260 = 0x10a4;
		@StyleRes
		public static final int style4263 = 0x10a7;
		@StyleRes
		public static final int style4264 = 0x10a8;
		@StyleRes
		public static final int style4265 = 0x10a9;
		@StyleRes
		public static final int style4266 = 0x10aa;
		@StyleRes
		public static final int style4267 = 0x10ab;
		@StyleRes
		public static final int style4271 = 0x10af;
		@StyleRes
		public static final int style4273 = 0x10b1;
		@StyleRes
		public static final int style4274 = 0x10b2;
		@StyleRes
		public static final int style4275 = 0x10b3;
		@StyleRes
		public static final int style4276 = 0x10b4;
		@StyleRes
		public static final int style4278 = 0x10b6;
		@StyleRes
		public static final int style4292 = 0x10c4;
		@StyleRes
		public static final int style4293 = 0x10c5;
		@StyleRes
		public static final int style4295 = 0x10c7;
		@StyleRes
		public static final int style4296 = 0x10c8;
		@StyleRes
		public static final int style4297 = 0x10c9;
		@StyleRes
		public static final int style4309 = 0x10d5;
		@StyleRes
		public static final int style4312 = 0x10d8;
		@StyleRes
		public static final int style4313 = 0x10d9;
		@StyleRes
		public static final int style4314 = 0x10da;
		/**
		 * This is one of the wider gaps: style4314 (0x10da) is followed by style4333 (0x10ed),
		 * which skips 18 values. Nothing in this file maps to the numbers in between.
		 */
		@StyleRes
		public static final int style4333 = 0x10ed;
		@StyleRes
		public static final int style4340 = 0x10f4;
		@StyleRes
		public static final int style4342 = 0x10f6;
		@StyleRes
		public static final int style4349 = 0x10fd;
		@StyleRes
		public static final int style4351 = 0x10ff;
		@StyleRes
		public static final int style4353 = 0x1101;
		@StyleRes
		public static final int style4354 = 0x1102;
		@StyleRes
		public static final int style4356 = 0x1104;
		@StyleRes
		public static final int style4361 = 0x1109;
		@StyleRes
		public static final int style4363 = 0x110b;
		@StyleRes
		public static final int style4366 = 0x110e;
		@StyleRes
		public static final int style4367 = 0x110f;
		@StyleRes
		public static final int style4368 = 0x1110;
		@StyleRes
		public static final int style4377 = 0x1119;
		@StyleRes
		public static final int style4379 = 0x111b;
		@StyleRes
		public static final int style4384 = 0x1120;
		@StyleRes
		public static final int style4386 = 0x1122;
		@StyleRes
		public static final int style4387 = 0x1123;
		@StyleRes
		public static final int style4390 = 0x1126;
		@StyleRes
		public static final int style4391 = 0x1127;
		@StyleRes
		public static final int style4393 = 0x1129;
		@StyleRes
		public static final int style4398 = 0x112e;
		@StyleRes
		public static final int style4401 = 0x1131;
		/**
		 * From style4401 (0x1131) to style4419 (0x1143), 17 values are skipped. A name in that
		 * range has no field here, and a lookup that builds the name would fail to compile.
		 */
		@StyleRes
		public static final int style4419 = 0x1143;
		@StyleRes
		public static final int style4428 = 0x114c;
		@StyleRes
		public static final int style4429 = 0x114d;
		@StyleRes
		public static final int style4437 = 0x1155;
		@StyleRes
		public static final int style4442 = 0x115a;
		@StyleRes
		public static final int style4446 = 0x115e;
		@StyleRes
		public static final int style4450 = 0x1162;
		@StyleRes
		public static final int style4459 = 0x116b;
		@StyleRes
		public static final int style4463 = 0x116f;
		@StyleRes
		public static final int style4465 = 0x1171;
		@StyleRes
		public static final int style4466 = 0x1172;
		@StyleRes
		public static final int style4475 = 0x117b;
		@StyleRes
		public static final int style4477 = 0x117d;
		@StyleRes
		public static final int style4478 = 0x117e;
		@StyleRes
		public static final int style4479 = 0x117f;
		@StyleRes
		public static final int style4481 = 0x1181;
		@StyleRes
		public static final int style4487 = 0x1187;
		@StyleRes
		public static final int style4488 = 0x1188;
		@StyleRes
		public static final int style4497 = 0x1191;
		@StyleRes
		public static final int style4498 = 0x1192;
		@StyleRes
		public static final int style4500 = 0x1194;
		@StyleRes
		public static final int style4509 = 0x119d;
		@StyleRes
		public static final int style4514 = 0x11a2;
		@StyleRes
		public static final int style4520 = 0x11a8;
		@StyleRes
		public static final int style4522 = 0x11aa;
		@StyleRes
		public static final int style4526 = 0x11ae;
		@StyleRes
		public static final int style4535 = 0x11b7;
		@StyleRes
		public static final int style4538 = 0x11ba;
		@StyleRes
		public static final int style4540 = 0x11bc;
		@StyleRes
		public static final int style4541 = 0x11bd;
		@StyleRes
		public static final int style4542 = 0x11be;
		@StyleRes
		public static final int style4544 = 0x11c0;
		@StyleRes
		public static final int style4545 = 0x11c1;
		@StyleRes
		public static final int style4547 = 0x11c3;
		@StyleRes
		public static final int style4549 = 0x11c5;
		@StyleRes
		public static final int style4554 = 0x11ca;
		@StyleRes
		public static final int style4556 = 0x11cc;
		@StyleRes
		public static final int style4557 = 0x11cd;
		@StyleRes
		public static final int style4562 = 0x11d2;
		@StyleRes
		public static final int style4563 = 0x11d3;
		@StyleRes
		public static final int style4565 = 0x11d5;
		@StyleRes
		public static final int style4571 = 0x11db;
		@StyleRes
		public static final int style4572 = 0x11dc;
		@StyleRes
		public static final int style4575 = 0x11df;
		@StyleRes
		public static final int style4576 = 0x11e0;
		@StyleRes
		public static final int style4581 = 0x11e5;
		@StyleRes
		public static final int style4590 = 0x11ee;
		@StyleRes
		public static final int style4593 = 0x11f1;
		@StyleRes
		public static final int style4596 = 0x11f4;
		@StyleRes
		public static final int style4601 = 0x11f9;
		@StyleRes
		public static final int style4604 = 0x11fc;
		@StyleRes
		public static final int style4607 = 0x11ff;
		@StyleRes
		public static final int style4610 = 0x1202;
		@StyleRes
		public static final int style4612 = 0x1204;
		@StyleRes
		public static final int style4615 = 0x1207;
		@StyleRes
		public static final int style4616 = 0x1208;
		@StyleRes
		public static final int style4629 = 0x1215;
		@StyleRes
		public static final int style4631 = 0x1217;
		@StyleRes
		public static final int style4632 = 0x1218;
		@StyleRes
		public static final int style4634 = 0x121a;
		@StyleRes
		public static final int style4638 = 0x121e;
		@StyleRes
		public static final int style4641 = 0x1221;
		@StyleRes
		public static final int style4642 = 0x1222;
		@StyleRes
		public static final int style4646 = 0x1226;
		@StyleRes
		public static final int style4651 = 0x122b;
		@StyleRes
		public static final int style4652 = 0x122c;
		@StyleRes
		public static final int style4656 = 0x1230;
		@StyleRes
		public static final int style4658 = 0x1232;
		@StyleRes
		public static final int style4659 = 0x1233;
		@StyleRes
		public static final int style4662 = 0x1236;
		@StyleRes
		public static final int style4665 = 0x1239;
		@StyleRes
		public static final int style4670 = 0x123e;
		@StyleRes
		public static final int style4671 = 0x123f;
		@StyleRes
		public static final int style4674 = 0x1242;
		@StyleRes
		public static final int style4676 = 0x1244;
		@StyleRes
		public static final int style4679 = 0x1247;
		@StyleRes
		public static final int style4688 = 0x1250;
		@StyleRes
		public static final int style4689 = 0x1251;
		@StyleRes
		public static final int style4693 = 0x1255;
		@StyleRes
		public static final int style4695 = 0x1257;
		@StyleRes
		public static final int style4699 = 0x125b;
		@StyleRes
		public static final int style4700 = 0x125c;
		@StyleRes
		public static final int style4707 = 0x1263;
		@StyleRes
		public static final int style4708 = 0x1264;
		@StyleRes
		public static final int style4709 = 0x1265;
		@StyleRes
		public static final int style4720 = 0x1270;
		@StyleRes
		public static final int style4721 = 0x1271;
		@StyleRes
		public static final int style4723 = 0x1273;
		@StyleRes
		public static final int style4725 = 0x1275;
		@StyleRes
		public static final int style4726 = 0x1276;
		@StyleRes
		public static final int style4727 = 0x1277;
		@StyleRes
		public static final int style4731 = 0x127b;
		@StyleRes
		public static final int style4734 = 0x127e;
		@StyleRes
		public static final int style4747 = 0x128b;
		@StyleRes
		public static final int style4750 = 0x128e;
		@StyleRes
		public static final int style4753 = 0x1291;
		@StyleRes
		public static final int style4755 = 0x1293;
		@StyleRes
		public static final int style4757 = 0x1295;
		@StyleRes
		public static final int style4763 = 0x129b;
		@StyleRes
		public static final int style4768 = 0x12a0;
		@StyleRes
		public static final int style4769 = 0x12a1;
		@StyleRes
		public static final int style4773 = 0x12a5;
		@StyleRes
		public static final int style4774 = 0x12a6;
		@StyleRes
		public static final int style4778 = 0x12aa;
		@StyleRes
		public static final int style4786 = 0x12b2;
		@StyleRes
		public static final int style4788 = 0x12b4;
		@StyleRes
		public static final int style4789 = 0x12b5;
		@StyleRes
		public static final int style4803 = 0x12c3;
		@StyleRes
		public static final int style4806 = 0x12c6;
		@StyleRes
		public static final int style4814 = 0x12ce;
		@StyleRes
		public static final int style4821 = 0x12d5;
		@StyleRes
		public static final int style4825 = 0x12d9;
		@StyleRes
		public static final int style4833 = 0x12e1;
		@StyleRes
		public static final int style4836 = 0x12e4;
		@StyleRes
		public static final int style4837 = 0x12e5;
		@StyleRes
		public static final int style4838 = 0x12e6;
		@StyleRes
		public static final int style4843 = 0x12eb;
		/**
		 * This is the widest gap in the style group. style4843 is 0x12eb (4096 + 747), and
		 * style4870 is 0x1306 (4096 + 774), so 26 values are skipped. An id placed in this range
		 * must keep its name matching its decimal value, for example string or style 0x12f0 would
		 * be 4848.
		 */
		@StyleRes
		public static final int style4870 = 0x1306;
		@StyleRes
		public static final int style4873 = 0x1309;
		@StyleRes
		public static final int style4876 = 0x130c;
		@StyleRes
		public static final int style4895 = 0x131f;
		@StyleRes
		public static final int style4897 = 0x1321;
		@StyleRes
		public static final int style4900 = 0x1324;
		@StyleRes
		public static final int style4908 = 0x132c;
		@StyleRes
		public static final int style4913 = 0x1331;
		@StyleRes
		public static final int style4917 = 0x1335;
		@StyleRes
		public static final int style4918 = 0x1336;
		@StyleRes
		public static final int style4928 = 0x1340;
		@StyleRes
		public static final int style4931 = 0x1343;
		/**
		 * 0x1349 is 4096 + 841 = 4937, the last and largest style id. An id added after it should
		 * be above 0x1349 so the ascending order holds.
		 */
		@StyleRes
		public static final int style4937 = 0x1349;
	}
}
