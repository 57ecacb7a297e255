package unnamed;
import androidx.annotation.DimenRes;

/**
 * ResourceIds only groups nested id tables and holds no state. It is final, so no subclass can add
 * fields or shadow the ones declared here.
 */
public final class ResourceIds {
  /**
   * Every field is a public static final int set from a literal, so each is a compile-time
   * constant that javac copies into every class that reads it. A changed number here reaches
   * existing callers only when they are rebuilt too; a caller compiled earlier keeps passing the
   * old id.
   */
  public static final class DimenIds {

    @DimenRes public static final int Dimen2765 = 2765;

    /**
     * Fields follow no order by value or by name, so a new one can go anywhere in the class. Give
     * it a number no other field uses. Two fields with one value are the same id to every lookup
     * and to lint, so one of them would silently resolve to the other's dimension.
     */
    @DimenRes public static final int ItemPadding = 1464;

    @DimenRes public static final int Dimen2399 = 2399;

    @DimenRes public static final int Dimen2470 = 2470;

    @DimenRes public static final int Dimen2113 = 2113;

    @DimenRes public static final int Dimen2789 = 2789;

    /**
     * The number in Size40 is not its value. Size40 holds 2325, so it does not stand for a size of
     * 40; read the value, never the name.
     */
    @DimenRes public static final int Size40 = 2325;

    @DimenRes public static final int Dimen2018 = 2018;

    /**
     * As with Size40, the name does not give the value: Size144 holds 2303.
     */
    @DimenRes public static final int Size144 = 2303;

    @DimenRes public static final int Dimen1895 = 1895;

    @DimenRes public static final int Dimen2043 = 2043;

    @DimenRes public static final int Dimen1944 = 1944;

    @DimenRes public static final int Dimen1940 = 1940;

    @DimenRes public static final int Dimen1892 = 1892;

    @DimenRes public static final int Dimen1953 = 1953;

    @DimenRes public static final int TranscriptionCleanUpFilteredDividerLineHeight = 2525;

    @DimenRes public static final int Dimen1856 = 1856;

    @DimenRes public static final int Dimen2329 = 2329;

    @DimenRes public static final int Dimen2385 = 2385;

    /**
     * The lower-case first letter here matches fastLayoutPaddingHor and fastestLayoutPaddingHor
     * further down. References must use the exact spelling, so keep the case when searching or
     * renaming.
     */
    @DimenRes public static final int fasterLayoutMarginTop = 1939;

    @DimenRes public static final int Dimen2242 = 2242;

    @DimenRes public static final int Dimen1912 = 1912;

    @DimenRes public static final int Dimen2561 = 2561;

    @DimenRes public static final int Dimen1841 = 1841;

    @DimenRes public static final int Dimen2783 = 2783;

    @DimenRes public static final int LocaleConfigInfoTextSize = 1497;

    @DimenRes public static final int Dimen2436 = 2436;

    @DimenRes public static final int TranslationsEnableSectionBottomMargin = 2047;

    @DimenRes public static final int Dimen1661 = 1661;

    @DimenRes public static final int HeightSystemLangsIcon = 2314;

    @DimenRes public static final int Dimen1691 = 1691;

    @DimenRes public static final int TranscriptionPanelShowDividerSettings = 1826;

    @DimenRes public static final int LocaleConfigBarTouchextraPadding = 1496;

    @DimenRes public static final int Dimen2417 = 2417;

    @DimenRes public static final int TamperSummaryWaitTextPosition = 2132;

    @DimenRes public static final int TranscriptionCleanUpFilteredHeighSepratorText = 2086;

    @DimenRes public static final int Dimen2263 = 2263;

    @DimenRes public static final int TranscriptionCleanUpFilteredTextLinePadding = 2529;

    @DimenRes public static final int Dimen2519 = 2519;

    @DimenRes public static final int fastestLayoutPaddingHor = 2797;

    @DimenRes public static final int Dimen2626 = 2626;

    @DimenRes public static final int Dimen2334 = 2334;

    @DimenRes public static final int HeightNotificationText = 2174;

    @DimenRes public static final int SearchViewVoicePadding = 1800;

    @DimenRes public static final int Dimen1797 = 1797;

    @DimenRes public static final int Dimen2634 = 2634;

    @DimenRes public static final int Dimen1788 = 1788;

    @DimenRes public static final int Dimen1951 = 1951;

    @DimenRes public static final int HeightSystemLangsLabel = 2141;

    @DimenRes public static final int BtnSmallHeight = 1641;

    @DimenRes public static final int TranscriptionCleanUpAliasDividerLineHeight = 2588;

    @DimenRes public static final int TamperWarningWidth = 2208;

    @DimenRes public static final int TranscriptionCleanUpAliasDropDownDeleteMaxHeight = 2580;

    @DimenRes public static final int Dimen2745 = 2745;

    @DimenRes public static final int Dimen2243 = 2243;

    @DimenRes public static final int Dimen2097 = 2097;

    @DimenRes public static final int Dimen1934 = 1934;

    @DimenRes public static final int Dimen2060 = 2060;

    @DimenRes public static final int Dimen1782 = 1782;

    @DimenRes public static final int HeightDownloadRemoveBtn = 2118;

    @DimenRes public static final int MottoMessageWidth = 1588;

    @DimenRes public static final int LocaleConfigIconSize = 1928;

    @DimenRes public static final int Dimen1495 = 1495;

    /**
     * ItemPaddingHorizontal (1836) is its own id, separate from ItemPadding (1464). Changing one
     * number leaves the other field's lookups as they were.
     */
    @DimenRes public static final int ItemPaddingHorizontal = 1836;

    @DimenRes public static final int Dimen1594 = 1594;

    @DimenRes public static final int HeightNoteCheckBox = 2146;

    @DimenRes public static final int TranscriptionCleanUpFilteredSepratorText = 2360;

    @DimenRes public static final int Dimen2159 = 2159;

    @DimenRes public static final int Dimen2421 = 2421;

    @DimenRes public static final int Dimen2781 = 2781;

    @DimenRes public static final int TranscriptDeleteIconsize = 2071;

    @DimenRes public static final int Dimen2547 = 2547;

    @DimenRes public static final int Dimen2636 = 2636;

    @DimenRes public static final int WidthDownloaderIcon = 2173;

    @DimenRes public static final int Dimen1961 = 1961;

    @DimenRes public static final int Dimen1727 = 1727;

    @DimenRes public static final int Dimen1983 = 1983;

    @DimenRes public static final int Dimen2784 = 2784;

    @DimenRes public static final int Dimen2052 = 2052;

    @DimenRes public static final int NoTranscriptTxtMinHeight = 1589;

    @DimenRes public static final int TranscriptionPanelItemMinHeight = 2363;

    @DimenRes public static final int Dimen2495 = 2495;

    @DimenRes public static final int SearchViewSearchPadding = 1904;

    @DimenRes public static final int TranscriptionCleanUpFilteredDividerMinHeight = 2348;

    @DimenRes public static final int TaskVerticalPadding = 1520;

    @DimenRes public static final int WidthExpandParameterContainer = 1706;

    @DimenRes public static final int TranscriptionCleanUpAliasListItemPadding = 2311;

    @DimenRes public static final int HeightTamperLayout = 2010;

    @DimenRes public static final int fastLayoutPaddingHor = 2795;

    @DimenRes public static final int overviewSummaryImageIconSize = 1822;

    @DimenRes public static final int TranscriptionPanelPaddingBottom = 2725;

    @DimenRes public static final int Dimen2007 = 2007;

    @DimenRes public static final int Dimen1610 = 1610;

    @DimenRes public static final int TranscriptionPanelTopLayoutHeight = 2595;

    @DimenRes public static final int englishMottoBottomMargin = 1820;

    @DimenRes public static final int SummaryTableDescPaddingLeft = 1639;

    @DimenRes public static final int HeightManageIcon = 2237;

    @DimenRes public static final int Dimen2273 = 2273;

    @DimenRes public static final int Dimen2736 = 2736;

    @DimenRes public static final int TamperVolumeProbressBarWidth = 2467;

    @DimenRes public static final int Dimen2383 = 2383;

    @DimenRes public static final int Dimen2352 = 2352;

    @DimenRes public static final int Dimen2462 = 2462;

    @DimenRes public static final int Dimen1605 = 1605;

    @DimenRes public static final int TaskPaddingHoriz = 1710;

    @DimenRes public static final int AliasViewGapBwTitleInput = 2083;

    @DimenRes public static final int TaskGapBwLabelAndTitle = 2065;

    @DimenRes public static final int Dimen2672 = 2672;

    @DimenRes public static final int Dimen1847 = 1847;

    @DimenRes public static final int Dimen2646 = 2646;

    @DimenRes public static final int Dimen1655 = 1655;

    @DimenRes public static final int TamperSummaryContainerHeight = 2125;

    @DimenRes public static final int BtnLargeWidth = 1656;

    @DimenRes public static final int Dimen1945 = 1945;

    @DimenRes public static final int Dimen1885 = 1885;

    @DimenRes public static final int Dimen1625 = 1625;

    @DimenRes public static final int Dimen2527 = 2527;

    @DimenRes public static final int Dimen1488 = 1488;

    @DimenRes public static final int TamperSummeryUnTrustWidth = 2760;

    @DimenRes public static final int Dimen2215 = 2215;

    @DimenRes public static final int BottomRowBtnHeightAfterAnimation = 1561;

    @DimenRes public static final int TamperSummaryTableRowHeight = 2153;

    @DimenRes public static final int Dimen2000 = 2000;

    @DimenRes public static final int Dimen1959 = 1959;

    @DimenRes public static final int TaskItemTxtWidth = 1731;

    @DimenRes public static final int Dimen2630 = 2630;

    @DimenRes public static final int Dimen2684 = 2684;

    @DimenRes public static final int Dimen2600 = 2600;

    @DimenRes public static final int Dimen2129 = 2129;

    @DimenRes public static final int Dimen2608 = 2608;

    @DimenRes public static final int valueWidth = 2428;

    @DimenRes public static final int Dimen1505 = 1505;

    @DimenRes public static final int TranscriptionCleanUpAliasDropDownListWidthMargin = 1873;

    @DimenRes public static final int MiddleRowBtnWidth = 1479;

    @DimenRes public static final int ListHeaderHeight = 1700;

    @DimenRes public static final int TamperVolumeIconWidth = 2698;

    @DimenRes public static final int HeightLangsViewItem = 2142;

    @DimenRes public static final int SummaryTableOpDayWidth = 1585;

    @DimenRes public static final int ShikasoComposeEdtSize = 2658;

    @DimenRes public static final int HeightWifiAccessBtn = 2059;

    @DimenRes public static final int TranscriptionPanelDateAndTimeRightMargin = 1872;

    @DimenRes public static final int TranscriptionPanelBottomThemeIconWidth = 1679;

    @DimenRes public static final int TranscriptionPanelPlayerInnerMargin = 1712;

    @DimenRes public static final int BottomRowTxtWidth = 1578;

    @DimenRes public static final int HeightExtraParameters = 2063;

    @DimenRes public static final int HeightSystemLocaleItemGap = 2178;

    @DimenRes public static final int TranscriptionCleanUpAliasDropDownRTLMargin = 1878;

    @DimenRes public static final int Dimen2660 = 2660;

    @DimenRes public static final int Dimen2031 = 2031;

    @DimenRes public static final int TamperSummeryTab2Width = 2453;

    @DimenRes public static final int HeightDownloaderItem = 2687;

    @DimenRes public static final int TranscriptionPanelBottomParametersIconHeight = 1917;

    @DimenRes public static final int TamperTrustImgHeight = 2161;

    @DimenRes public static final int Dimen1813 = 1813;

    @DimenRes public static final int TranslateOpTabAddImgHeight = 2163;

    @DimenRes public static final int TranscriptionPanelFilterDateWidth = 1714;

    @DimenRes public static final int TranscriptionPanelFilterArrowLeft = 1678;

    @DimenRes public static final int HeightLocalePickerItem = 1743;

    @DimenRes public static final int Dimen2624 = 2624;

    @DimenRes public static final int HeightLangsIcon = 1494;

    @DimenRes public static final int TranscriptItemSyncIconsize = 2341;

    @DimenRes public static final int TranscriptionPanelDateAndTimeLeftMargin = 1859;

    @DimenRes public static final int TamperMeasureHalf = 2201;

    @DimenRes public static final int TranscriptionCleanUpAliasDropDownDeleteLeftMargin = 1884;

    @DimenRes public static final int HeightSpechToTxtLanReorder = 2616;

    @DimenRes public static final int TamperMeasureTime = 2203;

    @DimenRes public static final int Dimen2532 = 2532;

    @DimenRes public static final int DescriptionWidth = 2475;

    @DimenRes public static final int ChoosedLocaleLayoutMarginTop = 1484;

    @DimenRes public static final int BottomRowBtnMinWidth = 2446;

    @DimenRes public static final int HeightShikasoComposeEdt = 2609;

    @DimenRes public static final int HeightTamperAddImg = 2219;

    @DimenRes public static final int TamperAddSingleImgWidth = 2221;

    @DimenRes public static final int HeightTamperSummeryMsg = 2598;

    @DimenRes public static final int HeightSignInActivityLabels = 2605;

    @DimenRes public static final int TamperImageWithVolumeWidth = 2121;

    @DimenRes public static final int HeightSignUpActivityLabels = 2068;

    @DimenRes public static final int HeightSpechToTxtNote = 2644;

    @DimenRes public static final int Dimen2685 = 2685;

    /**
     * Size14 holds 2539, not 14, so the number in the name does not give the value.
     */
    @DimenRes public static final int Size14 = 2539;

    @DimenRes public static final int HeightManageWifiItem = 2464;

    @DimenRes public static final int HeightSettingTranscript4 = 2680;

    @DimenRes public static final int TaskItemHeight = 1752;

    @DimenRes public static final int DividerMinHeight = 2196;

    @DimenRes public static final int LightRowHeight = 1567;

    @DimenRes public static final int SummaryTableHeadLineSpacingMulti = 1506;

    @DimenRes public static final int HeightSummarisingCubeLabels = 2109;

    @DimenRes public static final int Dimen2435 = 2435;

    @DimenRes public static final int TaskPaddingVert = 2792;

    @DimenRes public static final int TamperChooseLayoutWidth = 2306;

    @DimenRes public static final int TranscriptionPanelPlayerMarginLeft = 2754;

    @DimenRes public static final int Dimen2704 = 2704;

    @DimenRes public static final int TranslateOpImageInputHeight = 2528;

    @DimenRes public static final int Dimen2727 = 2727;

    @DimenRes public static final int Dimen2459 = 2459;

    @DimenRes public static final int ParameterBtnMaxWidth = 1458;

    @DimenRes public static final int SearchViewPadding = 1753;

    @DimenRes public static final int WidthOverviewIcon = 1676;

    @DimenRes public static final int WidthTamperImgHeight = 2297;

    @DimenRes public static final int HeightTampertImg = 2262;

    @DimenRes public static final int Dimen2767 = 2767;

    @DimenRes public static final int TamperSummeryBalanceLayoutHeight = 2447;

    @DimenRes public static final int TranscriptionMarkupOutlineLineMarginTop = 2522;

    @DimenRes public static final int TranscriptionPanelMessageHeightSepratorText = 2365;

    @DimenRes public static final int HeightSummaryResultImg = 2270;

    @DimenRes public static final int HeightReplaceImgBtn = 1586;

    @DimenRes public static final int Dimen2238 = 2238;

    @DimenRes public static final int OverviewDetailFooterTxtPaddingBottom = 1459;

    @DimenRes public static final int HeightNoteDurationText = 2039;

    @DimenRes public static final int TranscriptionPanelDividerLineDateHeight = 2566;

    @DimenRes public static final int Dimen2752 = 2752;

    @DimenRes public static final int HeightSettingTranscript2 = 2069;

    @DimenRes public static final int SearchViewSearchMaxWidth = 1936;

    @DimenRes public static final int HeightTampertImgTab = 2266;

    @DimenRes public static final int TranscriptionPanelDrawerFilterTopPadding = 1569;

    @DimenRes public static final int Dimen2654 = 2654;

    @DimenRes public static final int Dimen2548 = 2548;

    @DimenRes public static final int Dimen2590 = 2590;

    @DimenRes public static final int ToolBarTitleMargin = 1504;

    @DimenRes public static final int HeightTampertImgSave = 1791;

    @DimenRes public static final int HeightBottomButtons = 1957;

    @DimenRes public static final int Dimen2688 = 2688;

    @DimenRes public static final int AppMarkupOutlineLineWidth = 1831;

    @DimenRes public static final int TranscriptionPanelTranscriptHeight = 1739;

    @DimenRes public static final int TranscriptionPanelTopMenuTextSize = 2581;

    @DimenRes public static final int TranscriptionPanelMessageTopMargin = 2356;

    @DimenRes public static final int WidthManageIcon = 2747;

    @DimenRes public static final int HeightSearchView = 1779;

    /**
     * Size50 holds 1947, not 50, so the number in the name does not give the value.
     */
    @DimenRes public static final int Size50 = 1947;

    @DimenRes public static final int HeightSkipParamsVisibleBtn = 1996;

    @DimenRes public static final int HeightSpechToTxtBottomRow = 2777;

    @DimenRes public static final int HeightFileItemName = 1705;

    @DimenRes public static final int HeightSettingTranscript3 = 2046;

    @DimenRes public static final int HeightShareFileBtn = 2370;

    @DimenRes public static final int TranscriptionPanelBottomSaveIconWidth = 1920;

    @DimenRes public static final int TranscriptionPanelMessageTextSize = 2353;

    @DimenRes public static final int HeightIncludedParameter = 1685;

    @DimenRes public static final int HeightDrawerMenuItem = 1597;

    @DimenRes public static final int Dimen2130 = 2130;

    @DimenRes public static final int HeightTamperVolumeBtn = 2716;

    @DimenRes public static final int HeightTranscriptionCleanupItem = 2740;

    @DimenRes public static final int HeightSummaryResultTime = 1981;

    @DimenRes public static final int DropDownMinHeight = 2560;

    @DimenRes public static final int TamperChooseLayoutHeightDeaf = 1833;

    @DimenRes public static final int TranscriptionPanelPlayerTopMargin = 2770;

    @DimenRes public static final int VeryLightRowHeight = 1766;

    @DimenRes public static final int HeightSpechToTxtAndSummary = 1914;

    @DimenRes public static final int Dimen2091 = 2091;

    @DimenRes public static final int Dimen2067 = 2067;

    @DimenRes public static final int AliasWidth = 1846;

    @DimenRes public static final int Dimen2093 = 2093;

    @DimenRes public static final int HeightMottoImage = 1475;

    @DimenRes public static final int Dimen2661 = 2661;

    @DimenRes public static final int pepperAndromedaSubtitleWidth = 1471;

    @DimenRes public static final int Dimen1986 = 1986;

    @DimenRes public static final int HeightSystemLangsViewItem = 1674;

    @DimenRes public static final int HeightMottoMessage = 1469;

    @DimenRes public static final int TranscriptionPanelPlayerMarginRight = 2759;

    @DimenRes public static final int Dimen2079 = 2079;

    @DimenRes public static final int HeightSettingTranscript1 = 2423;

    @DimenRes public static final int ShikasoTxtSubmitInputSize = 2509;

    @DimenRes public static final int Dimen2401 = 2401;

    @DimenRes public static final int Dimen1724 = 1724;

    @DimenRes public static final int WidthSettingIcon = 2721;

    @DimenRes public static final int TamperVolumeBottomWidth = 2621;

    @DimenRes public static final int WidthSpechToTxtIcon = 2741;

    /**
     * Like SummaryTableHeadLineSpacingMulti, this name reads like a multiplier but the field is
     * declared as a dimension id. Lint checks it as one wherever it is passed.
     */
    @DimenRes public static final int TranscriptSpacingMult = 1771;

    @DimenRes public static final int HeightSpechToTxtBottomTxt = 2316;

    @DimenRes public static final int HeightSpechToTxtBottomLang = 2315;

    @DimenRes public static final int Dimen1948 = 1948;

    @DimenRes public static final int HeightSetting = 2664;

    @DimenRes public static final int TranscriptItemInLayoutTextSize = 2275;

    @DimenRes public static final int HeightTamperPlay = 2629;

    @DimenRes public static final int HeightSpechToTxtNoteBtn = 2693;

    @DimenRes public static final int TamperListWidth = 2101;

    @DimenRes public static final int HeightTrustLayout = 2508;

    @DimenRes public static final int Dimen2019 = 2019;

    @DimenRes public static final int Dimen1958 = 1958;

    @DimenRes public static final int Dimen1973 = 1973;

    @DimenRes public static final int Dimen2392 = 2392;

    @DimenRes public static final int AppTitleWidth = 1477;

    @DimenRes public static final int Dimen2251 = 2251;

    @DimenRes public static final int Dimen1523 = 1523;

    @DimenRes public static final int Dimen1548 = 1548;

    @DimenRes public static final int Dimen2291 = 2291;

    @DimenRes public static final int Dimen1984 = 1984;

    @DimenRes public static final int Dimen2599 = 2599;

    @DimenRes public static final int Dimen2647 = 2647;

    @DimenRes public static final int Dimen1999 = 1999;

    @DimenRes public static final int HeightVSplitter = 2230;

    @DimenRes public static final int ToolBarSpinnerMinHeight = 2493;

    @DimenRes public static final int DrawerViewExpandImgWidth = 1760;

    @DimenRes public static final int Dimen2386 = 2386;

    @DimenRes public static final int Dimen2438 = 2438;

    @DimenRes public static final int Dimen2665 = 2665;

    @DimenRes public static final int Dimen1649 = 1649;

    @DimenRes public static final int Dimen1761 = 1761;

    @DimenRes public static final int HeightSpechToTxtName = 2718;

    @DimenRes public static final int HeightLocalePickerToolBar = 1728;

    @DimenRes public static final int Dimen2253 = 2253;

    @DimenRes public static final int Dimen2152 = 2152;

    @DimenRes public static final int Dimen1550 = 1550;

    @DimenRes public static final int Dimen1584 = 1584;

    @DimenRes public static final int Dimen1587 = 1587;

    @DimenRes public static final int Dimen1790 = 1790;

    @DimenRes public static final int Dimen1738 = 1738;

    @DimenRes public static final int Dimen2550 = 2550;

    @DimenRes public static final int Dimen1911 = 1911;

    @DimenRes public static final int Dimen2521 = 2521;

    @DimenRes public static final int Dimen1631 = 1631;

    @DimenRes public static final int Dimen2690 = 2690;

    @DimenRes public static final int Dimen2190 = 2190;

    @DimenRes public static final int Dimen2058 = 2058;

    @DimenRes public static final int Dimen2247 = 2247;

    @DimenRes public static final int pepperAndromedaTitleWidth = 1492;

    @DimenRes public static final int Dimen2796 = 2796;

    @DimenRes public static final int Dimen2615 = 2615;

    @DimenRes public static final int Dimen2333 = 2333;

    @DimenRes public static final int TaskTxt = 1933;

    @DimenRes public static final int TranscriptionPanelMenuWidth = 1555;

    @DimenRes public static final int NoteInputView = 1522;

    @DimenRes public static final int Dimen2657 = 2657;

    @DimenRes public static final int Dimen2742 = 2742;

    @DimenRes public static final int Dimen2177 = 2177;

    @DimenRes public static final int DialogEditTextPadding = 2099;

    @DimenRes public static final int HeightSpechToTxtSummaryImg = 2582;

    @DimenRes public static final int Dimen2172 = 2172;

    @DimenRes public static final int BottomRowBtnHeight = 1624;

    @DimenRes public static final int WidthSignOut = 2139;

    @DimenRes public static final int WidthUserSummerIcon = 2200;

    @DimenRes public static final int Dimen2183 = 2183;

    /**
     * ActionBarHeight is a plain constant like every other field here. It holds 1592 and reads
     * nothing from the current theme or configuration when accessed.
     */
    @DimenRes public static final int ActionBarHeight = 1592;

    @DimenRes public static final int DrawerViewSeepratorHeight = 2027;

    @DimenRes public static final int ChooseLocaleLangsPaddingLeft = 2376;
  }
}
