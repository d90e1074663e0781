/*
 * Builds the screen's views and, when the advanced-settings row is tapped, opens a bottom dialog
 * with three price fields and an on-screen number pad. onCreate runs initView, initData and
 * setListener in that order, and initData relies on the views that initView found. All three
 * fields share the pad's digit, decimal-point and delete keys. A key has no listener until one of
 * the fields gains focus, and each focus gain rebinds every key to that field, so pad input goes
 * to the field that was focused last. Each tap on the row builds a new dialog and a new layout.
 */
package com.example.yimi_app_android.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.yimi_app_android.R;

/**
 * Screen activity whose lifecycle hooks initView, initData and setListener are overrides from the
 * base activity, called in order from onCreate.
 */
@SuppressLint("UseSwitchCompatOrMaterialCode")
public class SendSpareActivity extends BaseActivity {

    //完成
    private TextView text_ssa_fin;
    //价格
    private EditText edit_ganshou;
    //多规格布局
    private RelativeLayout rela_dw;
    //高级设置布局
    private RelativeLayout rela_moreprice;
    //灰色按钮
    private Button btn_huiy_fanhsy;
    //高级设置弹框
    private AlertDialog builder_send;
    //高级设置弹框布局
    private View view_send;


    /**
     * The content layout must be set before initView, because its findViewById calls search that
     * layout and return null without it. initView must run before initData, which attaches a
     * listener to rela_moreprice and would throw on a null view.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout supplies every id that initView looks up, while the dialog's ids come from
        // sendspare_alert_layout.
        setContentView(R.layout.activity_send_spare_avtivity);
        initView();
        initData();
        // setListener has an empty body, so all of this screen's handlers are attached in
        // initData.
        setListener();

    }

    /**
     * Caches the screen's views in fields so the handlers in initData can reach them.
     */
    @SuppressLint("NewApi")
    @Override
    void initView() {
        //初始化控件
        text_ssa_fin = findViewById(R.id.text_ssa_fin);
        edit_ganshou = findViewById(R.id.edit_ganshou);
        rela_dw = findViewById(R.id.rela_dw);
        // This is the row whose tap handler in initData builds and shows the advanced-settings
        // dialog.
        rela_moreprice = findViewById(R.id.rela_moreprice);
        btn_huiy_fanhsy = findViewById(R.id.btn_huiy_fanhsy);
    }

    /**
     * Attaches the tap handler on rela_moreprice, and all of the dialog's behavior lives inside
     * that handler.
     */
    @SuppressLint({"NewApi", "ResourceAsColor"})
    @Override
    void initData() {
        // Each tap runs the whole body again: a new layout is inflated and a new dialog is
        // created. Values typed into an earlier dialog are not carried over, and builder_send and
        // view_send then refer to the newest dialog.
        rela_moreprice.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {
                // The view is inflated with a null parent, so it gets no layout params from a
                // container; its width comes from the window attributes set at the end of this
                // handler.
                view_send = View.inflate(SendSpareActivity.this, R.layout.sendspare_alert_layout, null);
                // create() builds the dialog without showing it. The dialog is shown and styled
                // only at the end of this handler, after every pad listener is in place.
                builder_send = new AlertDialog.Builder(SendSpareActivity.this).create();

                // These are the three price fields of the dialog. Whichever of them gains focus
                // takes over the shared number pad below.
                EditText edit_sends_aljia = view_send.findViewById(R.id.edit_sends_aljia);
                EditText edit_sends_yuanjia = view_send.findViewById(R.id.edit_sends_yuanjia);
                EditText edit_sends_yfjia = view_send.findViewById(R.id.edit_sends_yfjia);
                CheckBox check_sensp_exemption = view_send.findViewById(R.id.check_sensp_exemption);
                CheckBox check_sensp_distance = view_send.findViewById(R.id.check_sensp_distance);
                //切换的键盘
                RelativeLayout rela_calculator_one = view_send.findViewById(R.id.rela_calculator_one);
                // Along with rela_calculator_one above, these are the pad keys. The keys named one
                // to seven and zero append 1 to 7 and 0, the key named night appends 8 and the one
                // named ten appends 9. The dian key appends a decimal point, and rela_delejucha
                // deletes. These locals are effectively final, which lets the anonymous listeners
                // below capture them.
                RelativeLayout rela_calculator_two = view_send.findViewById(R.id.rela_calculator_two);
                RelativeLayout rela_calculator_three = view_send.findViewById(R.id.rela_calculator_three);
                RelativeLayout rela_calculator_four = view_send.findViewById(R.id.rela_calculator_four);
                RelativeLayout rela_calculator_five = view_send.findViewById(R.id.rela_calculator_five);
                RelativeLayout rela_calculator_six = view_send.findViewById(R.id.rela_calculator_six);
                RelativeLayout rela_calculator_seven = view_send.findViewById(R.id.rela_calculator_seven);
                RelativeLayout rela_calculator_night = view_send.findViewById(R.id.rela_calculator_night);
                RelativeLayout rela_calculator_ten = view_send.findViewById(R.id.rela_calculator_ten);
                RelativeLayout rela_calculator_dian = view_send.findViewById(R.id.rela_calculator_dian);
                RelativeLayout rela_calculator_zero = view_send.findViewById(R.id.rela_calculator_zero);
                RelativeLayout rela_calculator_qxkey = view_send.findViewById(R.id.rela_calculator_qxkey);
                RelativeLayout rela_delejucha = view_send.findViewById(R.id.rela_delejucha);
                RelativeLayout rela_successblue = view_send.findViewById(R.id.rela_successblue);


                // Binding on focus gain is needed because one set of keys serves three fields: the
                // field that gained focus last owns every key until another field gains focus.
                // Losing focus is ignored, so the old bindings stay until they are replaced.
                edit_sends_aljia.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @SuppressLint({"NewApi", "SetTextI18n"})
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            //键盘
                            //删除
                            rela_delejucha.setOnClickListener(new View.OnClickListener() {
                                @SuppressLint("NewApi")
                                @Override
                                public void onClick(View v) {
                                    // Delete works on the trimmed text and drops its last
                                    // character. For example, "12.5" becomes "12.", and then "12"
                                    // after a second press.
                                    String trim = edit_sends_aljia.getText().toString().trim();
                                    // The length check prevents substring(0, -1), which would
                                    // throw on an empty field; on empty text nothing is written.
                                    if (trim.length() != 0) {
                                        trim = trim.substring(0, trim.length() - 1);
                                        edit_sends_aljia.setText(trim);
                                    }
                                }
                            });
//切换数字
                            rela_calculator_one.setOnClickListener(new View.OnClickListener() {
                                @SuppressLint("NewApi")
                                @Override
                                public void onClick(View v) {
                                    // Each digit key reads the current text, trims it and writes
                                    // it back with the digit appended. For example, "12" becomes
                                    // "121". The whole text is replaced, so the digit always lands
                                    // at the end, and spaces around the text are dropped on every
                                    // key press.
                                    edit_sends_aljia.setText(edit_sends_aljia.getText().toString().trim() + "1");
                                }
                            });
                            rela_calculator_two.setOnClickListener(new View.OnClickListener() {
                                @SuppressLint("NewApi")
                                @Override
                                public void onClick(View v) {
                                    edit_sends_aljia.setText(edit_sends_aljia.getText().toString().trim() + "2");
                                }
                            });
                            rela_calculator_three.setOnClickListener(new View.OnClickListener() {
                                @SuppressLint("NewApi")
                                @Override
                                public void onClick(View v) {
                                    edit_sends_aljia.setText(edit_sends_aljia.getText().toString().trim() + "3");
                                }
                            });
                            rela_calculator_four.setOnClickListener(new View.OnClickListener() {
                                @SuppressLint("NewApi")
                                @Override
                                public void onClick(View v) {
                                    edit_sends_aljia.setText(edit_sends_aljia.getText().toString().trim() + "4");
                                }
                            });
                            rela_calculator_five.setOnClickListener(new View.OnClickListener() {
                                @SuppressLint("NewApi")
                                @Override
                                public void onClick(View v) {
                                    edit_sends_aljia.setText(edit_sends_aljia.getText().toString().trim() + "5");
                                }
                            });
                            rela_calculator_six.setOnClickListener(new View.OnClickListener() {
                                @SuppressLint("NewApi")
                                @Override
                                public void onClick(View v) {
                                    edit_sends_aljia.setText(edit_sends_aljia.getText().toString().trim() + "6");
                                }
                            });
                            rela_calculator_seven.setOnClickListener(new View.OnClickListener() {
                                @SuppressLint("NewApi")
                                @Override
                                public void onClick(View v) {
                                    edit_sends_aljia.setText(edit_sends_aljia.getText().toString().trim() + "7");
                                }
                            });
                            rela_calculator_night.setOnClickListener(new View.OnClickListener() {
                                @SuppressLint("NewApi")
                                @Override
                                public void onClick(View v) {
                                    edit_sends_aljia.setText(edit_sends_aljia.getText().toString().trim() + "8");
                                }
                            });
                            rela_calculator_ten.setOnClickListener(new View.OnClickListener() {
                                @SuppressLint("NewApi")
                                @Override
                                public void onClick(View v) {
                                    edit_sends_aljia.setText(edit_sends_aljia.getText().toString().trim() + "9");
                                }
                            });
                            rela_calculator_zero.setOnClickListener(new View.OnClickListener() {
                                @SuppressLint("NewApi")
                                @Override
                                public void onClick(View v) {
                                    edit_sends_aljia.setText(edit_sends_aljia.getText().toString().trim() + "0");
                                }
                            });
                            rela_calculator_dian.setOnClickListener(new View.OnClickListener() {
                                @SuppressLint("NewApi")
                                @Override
                                public void onClick(View v) {
                                    // The point is added only when the text has none yet, so the
                                    // pad never adds a second one. For example, "12" becomes
                                    // "12.", "12.5" stays unchanged, and empty text becomes ".".
                                    if (edit_sends_aljia.getText().toString().trim().indexOf(".") == -1) {
                                        edit_sends_aljia.setText(edit_sends_aljia.getText().toString().trim() + ".");
                                    }
                                }
                            });
                        }
                    }
                });

                // These are the same bindings as for edit_sends_aljia, pointed at
                // edit_sends_yuanjia. Focusing this field replaces the listeners on every key,
                // including the ones set by the other two fields.
                edit_sends_yuanjia.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @SuppressLint({"NewApi", "SetTextI18n"})
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            //键盘
                            //删除
                            rela_delejucha.setOnClickListener(new View.OnClickListener() {
                                @SuppressLint("NewApi")
                                @Override
                                public void onClick(View v) {
                                    // This applies the same rule of trimming and dropping the last
                                    // character to this field, and does nothing when the field is
                                    // empty.
                                    String trim = edit_sends_yuanjia.getText().toString().trim();
                                    if (trim.length() != 0) {
                                        trim = trim.substring(0, trim.length() - 1);
                                        edit_sends_yuanjia.setText(trim);
                                    }
                                }
                            });

                            //切换数字
                            rela_calculator_one.setOnClickListener(new View.OnClickListener() {
                                @SuppressLint("NewApi")
                                @Override
                                public void onClick(View v) {
                                    // Digit keys append to this field's trimmed text in the same
                                    // way, e.g. "4" becomes "41".
                                    edit_sends_yuanjia.setText(edit_sends_yuanjia.getText().toString().trim() + "1");
                                }
                            });
                            rela_calculator_two.setOnClickListener(new View.OnClickListener() {
                                @SuppressLint("NewApi")
                                @Override
                                public void onClick(View v) {
                                    edit_sends_yuanjia.setText(edit_sends_yuanjia.getText().toString().trim() + "2");
                                }
                            });
                            rela_calculator_three.setOnClickListener(new View.OnClickListener() {
                                @SuppressLint("NewApi")
                                @Override
                                public void onClick(View v) {
                                    edit_sends_yuanjia.setText(edit_sends_yuanjia.getText().toString().trim() + "3");
                                }
                            });
                            rela_calculator_four.setOnClickListener(new View.OnClickListener() {
                                @SuppressLint("NewApi")
                                @Override
                                public void onClick(View v) {
                                    edit_sends_yuanjia.setText(edit_sends_yuanjia.getText().toString().trim() + "4");
                                }
                            });
                            rela_calculator_five.setOnClickListener(new View.OnClickListener() {
                                @SuppressLint("NewApi")
                                @Override
                                public void onClick(View v) {
                                    edit_sends_yuanjia.setText(edit_sends_yuanjia.getText().toString().trim() + "5");
                                }
                            });
                            rela_calculator_six.setOnClickListener(new View.OnClickListener() {
                                @SuppressLint("NewApi")
                                @Override
                                public void onClick(View v) {
                                    edit_sends_yuanjia.setText(edit_sends_yuanjia.getText().toString().trim() + "6");
                                }
                            });
                            rela_calculator_seven.setOnClickListener(new View.OnClickListener() {
                                @SuppressLint("NewApi")
                                @Override
                                public void onClick(View v) {
                                    edit_sends_yuanjia.setText(edit_sends_yuanjia.getText().toString().trim() + "7");
                                }
                            });
                            rela_calculator_night.setOnClickListener(new View.OnClickListener() {
                                @SuppressLint("NewApi")
                                @Override
                                public void onClick(View v) {
                                    edit_sends_yuanjia.setText(edit_sends_yuanjia.getText().toString().trim() + "8");
                                }
                            });
                            rela_calculator_ten.setOnClickListener(new View.OnClickListener() {
                                @SuppressLint("NewApi")
                                @Override
                                public void onClick(View v) {
                                    edit_sends_yuanjia.setText(edit_sends_yuanjia.getText().toString().trim() + "9");
                                }
                            });
                            rela_calculator_zero.setOnClickListener(new View.OnClickListener() {
                                @SuppressLint("NewApi")
                                @Override
                                public void onClick(View v) {
                                    edit_sends_yuanjia.setText(edit_sends_yuanjia.getText().toString().trim() + "0");
                                }
                            });
                            rela_calculator_dian.setOnClickListener(new View.OnClickListener() {
                                @SuppressLint("NewApi")
                                @Override
                                public void onClick(View v) {
                                    // This applies the same single-point rule to this field: "3"
                                    // becomes "3.", and "3.0" is left unchanged.
                                    if (edit_sends_yuanjia.getText().toString().trim().indexOf(".") == -1) {
                                        edit_sends_yuanjia.setText(edit_sends_yuanjia.getText().toString().trim() + ".");
                                    }
                                }
                            });
                        }
                    }
                });

                // This is the third copy of the pad bindings, for edit_sends_yfjia. After this
                // field gains focus, no key writes to the other two fields until one of them gains
                // focus again.
                edit_sends_yfjia.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @SuppressLint({"NewApi", "SetTextI18n"})
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            //键盘
                            //删除
                            rela_delejucha.setOnClickListener(new View.OnClickListener() {
                                @SuppressLint("NewApi")
                                @Override
                                public void onClick(View v) {
                                    // Delete on this field trims the text and drops its last
                                    // character only when something is left to remove.
                                    String trim = edit_sends_yfjia.getText().toString().trim();
                                    if (trim.length() != 0) {
                                        trim = trim.substring(0, trim.length() - 1);
                                        edit_sends_yfjia.setText(trim);
                                    }
                                }
                            });

                            //切换数字
                            rela_calculator_one.setOnClickListener(new View.OnClickListener() {
                                @SuppressLint("NewApi")
                                @Override
                                public void onClick(View v) {
                                    edit_sends_yfjia.setText(edit_sends_yfjia.getText().toString().trim() + "1");
                                }
                            });
                            rela_calculator_two.setOnClickListener(new View.OnClickListener() {
                                @SuppressLint("NewApi")
                                @Override
                                public void onClick(View v) {
                                    edit_sends_yfjia.setText(edit_sends_yfjia.getText().toString().trim() + "2");
                                }
                            });
                            rela_calculator_three.setOnClickListener(new View.OnClickListener() {
                                @SuppressLint("NewApi")
                                @Override
                                public void onClick(View v) {
                                    edit_sends_yfjia.setText(edit_sends_yfjia.getText().toString().trim() + "3");
                                }
                            });
                            rela_calculator_four.setOnClickListener(new View.OnClickListener() {
                                @SuppressLint("NewApi")
                                @Override
                                public void onClick(View v) {
                                    edit_sends_yfjia.setText(edit_sends_yfjia.getText().toString().trim() + "4");
                                }
                            });
                            rela_calculator_five.setOnClickListener(new View.OnClickListener() {
                                @SuppressLint("NewApi")
                                @Override
                                public void onClick(View v) {
                                    edit_sends_yfjia.setText(edit_sends_yfjia.getText().toString().trim() + "5");
                                }
                            });
                            rela_calculator_six.setOnClickListener(new View.OnClickListener() {
                                @SuppressLint("NewApi")
                                @Override
                                public void onClick(View v) {
                                    edit_sends_yfjia.setText(edit_sends_yfjia.getText().toString().trim() + "6");
                                }
                            });
                            rela_calculator_seven.setOnClickListener(new View.OnClickListener() {
                                @SuppressLint("NewApi")
                                @Override
                                public void onClick(View v) {
                                    edit_sends_yfjia.setText(edit_sends_yfjia.getText().toString().trim() + "7");
                                }
                            });
                            rela_calculator_night.setOnClickListener(new View.OnClickListener() {
                                @SuppressLint("NewApi")
                                @Override
                                public void onClick(View v) {
                                    edit_sends_yfjia.setText(edit_sends_yfjia.getText().toString().trim() + "8");
                                }
                            });
                            rela_calculator_ten.setOnClickListener(new View.OnClickListener() {
                                @SuppressLint("NewApi")
                                @Override
                                public void onClick(View v) {
                                    edit_sends_yfjia.setText(edit_sends_yfjia.getText().toString().trim() + "9");
                                }
                            });
                            rela_calculator_zero.setOnClickListener(new View.OnClickListener() {
                                @SuppressLint("NewApi")
                                @Override
                                public void onClick(View v) {
                                    edit_sends_yfjia.setText(edit_sends_yfjia.getText().toString().trim() + "0");
                                }
                            });
                            rela_calculator_dian.setOnClickListener(new View.OnClickListener() {
                                @SuppressLint("NewApi")
                                @Override
                                public void onClick(View v) {
                                    // The decimal point is added to this field only when its
                                    // trimmed text contains no "." yet.
                                    if (edit_sends_yfjia.getText().toString().trim().indexOf(".") == -1) {
                                        edit_sends_yfjia.setText(edit_sends_yfjia.getText().toString().trim() + ".");
                                    }
                                }
                            });
                        }
                    }
                });


                // The dialog is shown before its window is configured. An AlertDialog installs its
                // own content when it is first shown, so calling setContentView on the window
                // afterwards replaces that content with view_send.
                builder_send.show();
                // The background drawable is set on each new dialog, since no dialog is reused
                // between taps.
                builder_send.getWindow().setBackgroundDrawableResource(R.drawable.alert_baitopyuan);
                // window and builder_send.getWindow() refer to the same dialog window, so the
                // gravity below and the width set further down both apply to it.
                Window window = builder_send.getWindow();
                // 设置布局
                window.setContentView(view_send);
                // 设置弹窗在页面中的位置
                window.setGravity(Gravity.BOTTOM);
                // The window is sized to the full width of the default display in pixels, and its
                // height is not changed.
                Display suaiThird = getWindowManager().getDefaultDisplay();
                // getAttributes returns the window's params object. The width change takes effect
                // only once it is passed back through setAttributes below.
                WindowManager.LayoutParams p = builder_send.getWindow().getAttributes(); // 获取对话框当前的参值
                // For example, on a display 1080 pixels wide, p.width becomes 1080 and the dialog
                // spans the screen along the bottom edge.
                p.width = suaiThird.getWidth(); // 宽度设置为屏幕的宽度
                builder_send.getWindow().setAttributes(p); // 设置生效
            }
        });

    }

    /**
     * This body is empty; all listeners on this screen are attached in initData.
     */
    @Override
    void setListener() {

    }
}
