package unnamed;
import androidx.annotation.StyleRes;

/**
 * Holds only int constants, and every member is static, so callers read them as
 * ResourceIds.StyleIds.Style4199 without creating an instance. Each field is a compile-time
 * constant, so javac copies the number into every class that reads it rather than looking it up
 * here at run time. After changing a value here, recompile every class that uses it, or that class
 * keeps the old number.
 */
public final class ResourceIds {
    // Style resource identifiers.
    public static final class StyleIds {
        @StyleRes
        public static final int Style4199 = 4199;
        @StyleRes
        public static final int Style4283 = 4283;
        @StyleRes
        public static final int Style4317 = 4317;
        @StyleRes
        public static final int Style4320 = 4320;
        @StyleRes
        public static final int Style4523 = 4523;
        @StyleRes
        public static final int Style4471 = 4471;
        @StyleRes
        public static final int Style4644 = 4644;
        @StyleRes
        public static final int Style4364 = 4364;
        @StyleRes
        public static final int Style4923 = 4923;
        @StyleRes
        public static final int Style4791 = 4791;
        @StyleRes
        public static final int Style4225 = 4225;
        @StyleRes
        public static final int Style4666 = 4666;
        @StyleRes
        public static final int Style4288 = 4288;
        @StyleRes
        public static final int Style4255 = 4255;
        @StyleRes
        public static final int Style4910 = 4910;
        @StyleRes
        public static final int Style4832 = 4832;
        @StyleRes
        public static final int Style4905 = 4905;
        @StyleRes
        public static final int Style4357 = 4357;
        @StyleRes
        public static final int Style4872 = 4872;
        @StyleRes
        public static final int Style4933 = 4933;
        @StyleRes
        public static final int Style4916 = 4916;
        @StyleRes
        public static final int Style4325 = 4325;
        @StyleRes
        public static final int Style4760 = 4760;
        @StyleRes
        public static final int Style4449 = 4449;
        @StyleRes
        public static final int Style4775 = 4775;
        @StyleRes
        public static final int Style4531 = 4531;
        @StyleRes
        public static final int Style4871 = 4871;
        @StyleRes
        public static final int Style4938 = 4938;
        @StyleRes
        public static final int Style4818 = 4818;
        @StyleRes
        public static final int Style4730 = 4730;
        @StyleRes
        public static final int Style4269 = 4269;
        @StyleRes
        public static final int Style4421 = 4421;
        @StyleRes
        public static final int Style4759 = 4759;
        @StyleRes
        public static final int Style4426 = 4426;
        @StyleRes
        public static final int Style4921 = 4921;
        @StyleRes
        public static final int Style4201 = 4201;
        @StyleRes
        public static final int Style4491 = 4491;
        @StyleRes
        public static final int Style4621 = 4621;
        @StyleRes
        public static final int Style4378 = 4378;
        @StyleRes
        public static final int Style4817 = 4817;
        @StyleRes
        public static final int Style4761 = 4761;
        @StyleRes
        public static final int Style4762 = 4762;
        @StyleRes
        public static final int Style4766 = 4766;
        @StyleRes
        public static final int Style4704 = 4704;
        @StyleRes
        public static final int Style4402 = 4402;
        @StyleRes
        public static final int Style4765 = 4765;
        @StyleRes
        public static final int Style4305 = 4305;
        @StyleRes
        public static final int Style4849 = 4849;
        @StyleRes
        public static final int Style4935 = 4935;
        @StyleRes
        public static final int Style4584 = 4584;
        @StyleRes
        public static final int Style4619 = 4619;
        @StyleRes
        public static final int Style4348 = 4348;
        @StyleRes
        public static final int Style4864 = 4864;
        @StyleRes
        public static final int Style4823 = 4823;
        @StyleRes
        public static final int Style4657 = 4657;
        @StyleRes
        public static final int Style4399 = 4399;
        @StyleRes
        public static final int Style4529 = 4529;
        @StyleRes
        public static final int Style4548 = 4548;
        @StyleRes
        public static final int Style4893 = 4893;
        @StyleRes
        public static final int Style4682 = 4682;
        @StyleRes
        public static final int Style4280 = 4280;
        @StyleRes
        public static final int Style4770 = 4770;
        @StyleRes
        public static final int Style4299 = 4299;
        @StyleRes
        public static final int Style4425 = 4425;
        @StyleRes
        public static final int Style4827 = 4827;
        @StyleRes
        public static final int Style4501 = 4501;
        @StyleRes
        public static final int Style4332 = 4332;
        @StyleRes
        public static final int Style4189 = 4189;
        @StyleRes
        public static final int Style4511 = 4511;
        @StyleRes
        public static final int Style4328 = 4328;
        @StyleRes
        public static final int Style4427 = 4427;
        @StyleRes
        public static final int Style4503 = 4503;
        @StyleRes
        public static final int Style4852 = 4852;
        @StyleRes
        public static final int Style4483 = 4483;
        @StyleRes
        public static final int Style4385 = 4385;
        @StyleRes
        public static final int Style4813 = 4813;
        @StyleRes
        public static final int Style4664 = 4664;
        @StyleRes
        public static final int Style4235 = 4235;
        @StyleRes
        public static final int Style4728 = 4728;
        @StyleRes
        public static final int Style4746 = 4746;
        @StyleRes
        public static final int Style4790 = 4790;
        @StyleRes
        public static final int Style4336 = 4336;
        @StyleRes
        public static final int Style4420 = 4420;
        @StyleRes
        public static final int Style4247 = 4247;
        @StyleRes
        public static final int Style4492 = 4492;
        @StyleRes
        public static final int Style4306 = 4306;
        @StyleRes
        public static final int Style4881 = 4881;
        @StyleRes
        public static final int Style4822 = 4822;
        @StyleRes
        public static final int Style4316 = 4316;
        @StyleRes
        public static final int Style4697 = 4697;
        @StyleRes
        public static final int Style4234 = 4234;
        @StyleRes
        public static final int Style4614 = 4614;
        @StyleRes
        public static final int Style4395 = 4395;
        @StyleRes
        public static final int Style4291 = 4291;
        @StyleRes
        public static final int Style4909 = 4909;
        @StyleRes
        public static final int Style4599 = 4599;
        @StyleRes
        public static final int Style4857 = 4857;
        @StyleRes
        public static final int Style4352 = 4352;
        @StyleRes
        public static final int Style4713 = 4713;
        @StyleRes
        public static final int Style4371 = 4371;
        @StyleRes
        public static final int Style4262 = 4262;
        @StyleRes
        public static final int Style4431 = 4431;
        @StyleRes
        public static final int Style4627 = 4627;
        @StyleRes
        public static final int Style4383 = 4383;
        @StyleRes
        public static final int Style4277 = 4277;
        @StyleRes
        public static final int Style4635 = 4635;
        @StyleRes
        public static final int Style4303 = 4303;
        @StyleRes
        public static final int Style4889 = 4889;
        @StyleRes
        public static final int Style4240 = 4240;
        @StyleRes
        public static final int Style4246 = 4246;
        @StyleRes
        public static final int Style4735 = 4735;
        @StyleRes
        public static final int Style4362 = 4362;
        @StyleRes
        public static final int Style4458 = 4458;
        @StyleRes
        public static final int Style4484 = 4484;
        @StyleRes
        public static final int Style4898 = 4898;
        @StyleRes
        public static final int Style4777 = 4777;
        @StyleRes
        public static final int Style4736 = 4736;
        @StyleRes
        public static final int Style4675 = 4675;
        @StyleRes
        public static final int Style4840 = 4840;
        @StyleRes
        public static final int Style4597 = 4597;
        @StyleRes
        public static final int Style4203 = 4203;
        @StyleRes
        public static final int Style4360 = 4360;
        @StyleRes
        public static final int Style4467 = 4467;
        @StyleRes
        public static final int Style4307 = 4307;
        @StyleRes
        public static final int Style4595 = 4595;
        @StyleRes
        public static final int Style4810 = 4810;
        @StyleRes
        public static final int Style4608 = 4608;
        @StyleRes
        public static final int Style4703 = 4703;
        @StyleRes
        public static final int Style4914 = 4914;
        @StyleRes
        public static final int Style4474 = 4474;
        @StyleRes
        public static final int Style4588 = 4588;
        @StyleRes
        public static final int Style4454 = 4454;
        @StyleRes
        public static final int Style4866 = 4866;
        @StyleRes
        public static final int Style4799 = 4799;
        @StyleRes
        public static final int Style4381 = 4381;
        @StyleRes
        public static final int Style4337 = 4337;
        @StyleRes
        public static final int Style4567 = 4567;
        @StyleRes
        public static final int Style4417 = 4417;
        @StyleRes
        public static final int Style4518 = 4518;
        @StyleRes
        public static final int Style4636 = 4636;
        @StyleRes
        public static final int Style4712 = 4712;
        @StyleRes
        public static final int Style4188 = 4188;
        @StyleRes
        public static final int Style4550 = 4550;
        @StyleRes
        public static final int Style4767 = 4767;
        @StyleRes
        public static final int Style4455 = 4455;
        @StyleRes
        public static final int Style4640 = 4640;
        @StyleRes
        public static final int Style4536 = 4536;
        @StyleRes
        public static final int Style4502 = 4502;
        @StyleRes
        public static final int Style4633 = 4633;
        @StyleRes
        public static final int Style4241 = 4241;
        @StyleRes
        public static final int Style4920 = 4920;
        @StyleRes
        public static final int Style4781 = 4781;
        @StyleRes
        public static final int Style4392 = 4392;
        @StyleRes
        public static final int Style4841 = 4841;
        @StyleRes
        public static final int Style4742 = 4742;
        @StyleRes
        public static final int Style4828 = 4828;
        @StyleRes
        public static final int Style4370 = 4370;
        @StyleRes
        public static final int Style4884 = 4884;
        @StyleRes
        public static final int Style4345 = 4345;
        @StyleRes
        public static final int Style4218 = 4218;
        @StyleRes
        public static final int Style4577 = 4577;
        @StyleRes
        public static final int Style4456 = 4456;
        @StyleRes
        public static final int Style4904 = 4904;
        @StyleRes
        public static final int Style4298 = 4298;
        @StyleRes
        public static final int Style4655 = 4655;
        @StyleRes
        public static final int Style4462 = 4462;
        @StyleRes
        public static final int Style4451 = 4451;
        @StyleRes
        public static final int Style4543 = 4543;
        @StyleRes
        public static final int Style4623 = 4623;
        @StyleRes
        public static final int Style4304 = 4304;
        @StyleRes
        public static final int Style4867 = 4867;
        @StyleRes
        public static final int Style4925 = 4925;
        @StyleRes
        public static final int Style4206 = 4206;
        @StyleRes
        public static final int Style4397 = 4397;
        @StyleRes
        public static final int Style4853 = 4853;
        @StyleRes
        public static final int Style4272 = 4272;
        @StyleRes
        public static final int Style4508 = 4508;
        @StyleRes
        public static final int Style4696 = 4696;
        @StyleRes
        public static final int Style4861 = 4861;
        @StyleRes
        public static final int Style4252 = 4252;
        @StyleRes
        public static final int Style4869 = 4869;
        @StyleRes
        public static final int Style4805 = 4805;
        @StyleRes
        public static final int Style4334 = 4334;
        @StyleRes
        public static final int Style4568 = 4568;
        @StyleRes
        public static final int Style4413 = 4413;
        @StyleRes
        public static final int Style4745 = 4745;
        @StyleRes
        public static final int Style4400 = 4400;
        @StyleRes
        public static final int Style4346 = 4346;
        @StyleRes
        public static final int Style4794 = 4794;
        @StyleRes
        public static final int Style4287 = 4287;
        @StyleRes
        public static final int Style4915 = 4915;
        @StyleRes
        public static final int Style4783 = 4783;
        @StyleRes
        public static final int Style4839 = 4839;
        @StyleRes
        public static final int Style4748 = 4748;
        @StyleRes
        public static final int Style4924 = 4924;
        @StyleRes
        public static final int Style4811 = 4811;
        @StyleRes
        public static final int Style4537 = 4537;
        @StyleRes
        public static final int Style4301 = 4301;
        @StyleRes
        public static final int Style4196 = 4196;
        @StyleRes
        public static final int Style4835 = 4835;
        @StyleRes
        public static final int Style4380 = 4380;
        @StyleRes
        public static final int Style4376 = 4376;
        @StyleRes
        public static final int Style4848 = 4848;
        @StyleRes
        public static final int Style4639 = 4639;
        @StyleRes
        public static final int Style4758 = 4758;
        @StyleRes
        public static final int Style4930 = 4930;
        @StyleRes
        public static final int Style4613 = 4613;
        @StyleRes
        public static final int Style4216 = 4216;
        @StyleRes
        public static final int Style4887 = 4887;
        @StyleRes
        public static final int Style4410 = 4410;
        @StyleRes
        public static final int Style4829 = 4829;
        @StyleRes
        public static final int Style4859 = 4859;
        @StyleRes
        public static final int Style4441 = 4441;
        @StyleRes
        public static final int Style4482 = 4482;
        @StyleRes
        public static final int Style4685 = 4685;
        @StyleRes
        public static final int Style4771 = 4771;
        @StyleRes
        public static final int Style4436 = 4436;
        @StyleRes
        public static final int Style4190 = 4190;
        @StyleRes
        public static final int Style4899 = 4899;
        @StyleRes
        public static final int Style4877 = 4877;
        @StyleRes
        public static final int Style4600 = 4600;
        @StyleRes
        public static final int Style4880 = 4880;
        @StyleRes
        public static final int Style4440 = 4440;
        @StyleRes
        public static final int Style4594 = 4594;
        @StyleRes
        public static final int Style4513 = 4513;
        @StyleRes
        public static final int Style4797 = 4797;
        @StyleRes
        public static final int Style4194 = 4194;
        @StyleRes
        public static final int Style4331 = 4331;
        @StyleRes
        public static final int Style4809 = 4809;
        @StyleRes
        public static final int Style4435 = 4435;
        @StyleRes
        public static final int Style4739 = 4739;
        @StyleRes
        public static final int Style4903 = 4903;
        @StyleRes
        public static final int Style4432 = 4432;
        @StyleRes
        public static final int Style4782 = 4782;
        @StyleRes
        public static final int Style4624 = 4624;
        @StyleRes
        public static final int Style4335 = 4335;
        @StyleRes
        public static final int Style4453 = 4453;
        @StyleRes
        public static final int Style4901 = 4901;
        @StyleRes
        public static final int Style4582 = 4582;
        @StyleRes
        public static final int Style4602 = 4602;
        @StyleRes
        public static final int Style4323 = 4323;
        @StyleRes
        public static final int Style4587 = 4587;
        @StyleRes
        public static final int Style4527 = 4527;
        @StyleRes
        public static final int Style4222 = 4222;
        @StyleRes
        public static final int Style4922 = 4922;
        @StyleRes
        public static final int Style4289 = 4289;
        @StyleRes
        public static final int Style4711 = 4711;
        @StyleRes
        public static final int Style4883 = 4883;
        @StyleRes
        public static final int Style4375 = 4375;
        @StyleRes
        public static final int Style4626 = 4626;
        @StyleRes
        public static final int Style4560 = 4560;
        @StyleRes
        public static final int Style4927 = 4927;
        @StyleRes
        public static final int Style4207 = 4207;
        @StyleRes
        public static final int Style4578 = 4578;
        @StyleRes
        public static final int Style4891 = 4891;
        @StyleRes
        public static final int Style4722 = 4722;
        @StyleRes
        public static final int Style4932 = 4932;
        @StyleRes
        public static final int Style4749 = 4749;
        @StyleRes
        public static final int Style4890 = 4890;
        @StyleRes
        public static final int Style4552 = 4552;
        @StyleRes
        public static final int Style4510 = 4510;
        @StyleRes
        public static final int Style4856 = 4856;
        @StyleRes
        public static final int Style4505 = 4505;
        @StyleRes
        public static final int Style4718 = 4718;
        @StyleRes
        public static final int Style4209 = 4209;
        @StyleRes
        public static final int Style4308 = 4308;
        @StyleRes
        public static final int Style4490 = 4490;
        @StyleRes
        public static final int Style4315 = 4315;
        @StyleRes
        public static final int Style4344 = 4344;
        @StyleRes
        public static final int Style4231 = 4231;
        @StyleRes
        public static final int Style4737 = 4737;
        @StyleRes
        public static final int Style4434 = 4434;
        @StyleRes
        public static final int Style4495 = 4495;
        @StyleRes
        public static final int Style4705 = 4705;
        @StyleRes
        public static final int Style4519 = 4519;
        @StyleRes
        public static final int Style4724 = 4724;
        @StyleRes
        public static final int Style4912 = 4912;
        @StyleRes
        public static final int Style4324 = 4324;
        @StyleRes
        public static final int Style4448 = 4448;
        @StyleRes
        public static final int Style4268 = 4268;
        @StyleRes
        public static final int Style4534 = 4534;
        @StyleRes
        public static final int Style4882 = 4882;
        @StyleRes
        public static final int Style4701 = 4701;
        @StyleRes
        public static final int Style4795 = 4795;
        @StyleRes
        public static final int Style4754 = 4754;
        @StyleRes
        public static final int Style4926 = 4926;
        @StyleRes
        public static final int Style4648 = 4648;
        @StyleRes
        public static final int Style4868 = 4868;
        @StyleRes
        public static final int Style4406 = 4406;
        @StyleRes
        public static final int Style4660 = 4660;
        @StyleRes
        public static final int Style4469 = 4469;
        @StyleRes
        public static final int Style4403 = 4403;
        @StyleRes
        public static final int Style4444 = 4444;
        @StyleRes
        public static final int Style4489 = 4489;
        @StyleRes
        public static final int Style4423 = 4423;
        @StyleRes
        public static final int Style4396 = 4396;
        @StyleRes
        public static final int Style4643 = 4643;
        @StyleRes
        public static final int Style4539 = 4539;
        @StyleRes
        public static final int Style4214 = 4214;
        @StyleRes
        public static final int Style4470 = 4470;
        @StyleRes
        public static final int Style4784 = 4784;
        @StyleRes
        public static final int Style4244 = 4244;
        @StyleRes
        public static final int Style4416 = 4416;
        @StyleRes
        public static final int Style4654 = 4654;
        @StyleRes
        public static final int Style4373 = 4373;
        @StyleRes
        public static final int Style4355 = 4355;
        @StyleRes
        public static final int Style4347 = 4347;
        @StyleRes
        public static final int Style4860 = 4860;
        @StyleRes
        public static final int Style4847 = 4847;
        @StyleRes
        public static final int Style4902 = 4902;
        @StyleRes
        public static final int Style4622 = 4622;
        @StyleRes
        public static final int Style4251 = 4251;
        @StyleRes
        public static final int Style4573 = 4573;
        @StyleRes
        public static final int Style4405 = 4405;
        @StyleRes
        public static final int Style4284 = 4284;
        @StyleRes
        public static final int Style4430 = 4430;
        @StyleRes
        public static final int Style4551 = 4551;
        @StyleRes
        public static final int Style4496 = 4496;
        @StyleRes
        public static final int Style4710 = 4710;
        @StyleRes
        public static final int Style4452 = 4452;
        @StyleRes
        public static final int Style4270 = 4270;
        @StyleRes
        public static final int Style4219 = 4219;
        @StyleRes
        public static final int Style4506 = 4506;
        @StyleRes
        public static final int Style4507 = 4507;
        @StyleRes
        public static final int Style4702 = 4702;
        @StyleRes
        public static final int Style4738 = 4738;
        @StyleRes
        public static final int Style4245 = 4245;
        @StyleRes
        public static final int Style4422 = 4422;
        @StyleRes
        public static final int Style4570 = 4570;
        @StyleRes
        public static final int Style4279 = 4279;
        @StyleRes
        public static final int Style4339 = 4339;
        @StyleRes
        public static final int Style4850 = 4850;
        @StyleRes
        public static final int Style4414 = 4414;
        @StyleRes
        public static final int Style4744 = 4744;
    }
}
