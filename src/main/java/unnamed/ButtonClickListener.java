/*
 * Single-method callback that receives an int position on a button click.
 */
package unnamed;

public interface ButtonClickListener {
    public void onButtonClick(int position);
}
