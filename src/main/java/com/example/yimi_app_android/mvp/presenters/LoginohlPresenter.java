/*
 * Passes code, token, type and a string map to a LoginohlModel it owns and returns the model's
 * string reply to the view.
 */
package com.example.yimi_app_android.mvp.presenters;

import com.example.yimi_app_android.mvp.icontact.LoginohlIContact;
import com.example.yimi_app_android.mvp.models.LoginohlModel;

import java.util.Map;

public class LoginohlPresenter implements LoginohlIContact.IPresenter {
    private LoginohlModel loginohlModel=new LoginohlModel();
    private LoginohlIContact.IView iView;

    public LoginohlPresenter(LoginohlIContact.IView iView) {
        this.iView = iView;
    }


    @Override
    public void setLoginohl(String code, String token, String type, Map<String, String> map) {
      // Argument order matters: code comes first, then token and type, and they reach getLoginohl
      // in exactly that order.
      loginohlModel.getLoginohl(code, token, type, map, new LoginohlIContact.Callback() {
          @Override
          public void onSuccess(String msg) {
              iView.setLoginohlSuccess(msg);
          }

          @Override
          public void onError(String msg) {
            iView.setLoginohlError(msg);
          }
      });
    }
}
