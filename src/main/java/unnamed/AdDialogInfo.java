/*
 * Mutable bean carrying the content of one ad dialog: button labels and colour, title, subtitle
 * and logo, close rules, a close delay and gold amounts. Values are only stored and returned, with
 * no checks or conversion.
 */
package unnamed;

public class AdDialogInfo {
    private String btnBottomText;
    private String btnTopText;
    private String btnTopTagText;
    /**
     * Kept as an int, not a boolean. This class does not interpret its values, and an unset field
     * reads as 0.
     */
    private int canClose;
    private String adPosition;
    private String title;
    private String titleLogo;
    /**
     * Int animation setting for the title logo, stored as given without interpretation.
     */
    private int titleLogoAnim;
    private String btnTopColor;
    private String subTitle;
    /**
     * Gold figures are plain ints. currentGoldToMoney is a ready-made String, so no conversion
     * from currentGold happens here.
     */
    private int addGold;
    private int currentGold;
    private String currentGoldToMoney;
    /**
     * Seconds value stored as given. It is 0 when never set, and negative input is not rejected.
     */
    private int delayCloseSecond;

    /**
     * Constant 1, reachable as AdDialogInfo.Defaults.DEFAULT_VALUE. The fields do not start from
     * it; they keep Java defaults (null or 0) until a setter runs.
     */
    public interface Defaults {
        public static final int DEFAULT_VALUE = 1;
    }

    public int getCurrentGold() {
        return currentGold;
    }

    public void setCurrentGold(int currentGold) {
        this.currentGold = currentGold;
    }

    public int getDelayCloseSecond() {
        return this.delayCloseSecond;
    }

    public void setDelayCloseSecond(int delayCloseSecond) {
        this.delayCloseSecond = delayCloseSecond;
    }

    public String getSubTitle() {
        return this.subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getBtnTopTagText() {
        return this.btnTopTagText;
    }

    public void setBtnTopTagText(String btnTopTagText) {
        this.btnTopTagText = btnTopTagText;
    }

    public int getCanClose() {
        return this.canClose;
    }

    public void setCanClose(int canClose) {
        this.canClose = canClose;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBtnTopText() {
        return this.btnTopText;
    }

    public void setBtnTopText(String btnTopText) {
        this.btnTopText = btnTopText;
    }

    public String getBtnBottomText() {
        return this.btnBottomText;
    }

    public void setBtnBottomText(String btnBottomText) {
        this.btnBottomText = btnBottomText;
    }

    public String getAdPosition() {
        return this.adPosition;
    }

    public void setAdPosition(String adPosition) {
        this.adPosition = adPosition;
    }

    public int getTitleLogoAnim() {
        return titleLogoAnim;
    }

    public void setTitleLogoAnim(int titleLogoAnim) {
        this.titleLogoAnim = titleLogoAnim;
    }

    public String getBtnTopColor() {
        return btnTopColor;
    }

    public void setBtnTopColor(String btnTopColor) {
        this.btnTopColor = btnTopColor;
    }

    public int getAddGold() {
        return addGold;
    }

    public void setAddGold(int addGold) {
        this.addGold = addGold;
    }

    public String getCurrentGoldToMoney() {
        return currentGoldToMoney;
    }

    public void setCurrentGoldToMoney(String currentGoldToMoney) {
        this.currentGoldToMoney = currentGoldToMoney;
    }

    public String getTitleLogo() {
        return titleLogo;
    }

    public void setTitleLogo(String titleLogo) {
        this.titleLogo = titleLogo;
    }
}
