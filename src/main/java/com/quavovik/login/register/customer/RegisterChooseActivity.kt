/*
 * Lets the user pick between two identities before registering. Tapping an icon calls
 * selectIdentity, which records the choice and updates the icons. The OK button then opens
 * RegisterActivity or RegisterCActivity according to that choice and closes this screen. Clicks on
 * the six bound views are debounced and routed to onClick.
 */
package com.quavovik.login.register.customer

import android.content.Intent
import android.view.View
import app.login.databinding.AbstractRegisterChooseBinding
import com.blankj.utilcode.util.ClickUtils
import com.gyf.immersionbar.ImmersionBar
import com.quavovik.base.mvc.BaseDataBindActivity
import com.quavovik.login.R
import com.quavovik.login.register.RegisterActivity

class RegisterChooseActivity : BaseDataBindActivity<AbstractRegisterChooseBinding>(),View.OnClickListener  {

    // 0: 未选择, 1: 品牌, 2: 用户
    private var userType=0


    override fun getLayoutResId(): Int = R.layout.login_activity_choose

    override fun initView() {

        ImmersionBar.with(this,false)
            .statusBarDarkFont(false)
            .navigationBarColor(R.color.white)
            .init()

        val brandIv=binding.brandIcon
        val brandSelectIv=binding.brandSelectIcon
        val userIv=binding.userIcon
        val userSelectIv=binding.userSelectIcon
        val okBtn=binding.okButton
        val topBack=binding.topBack

        // Single debouncing ignores repeated taps in quick succession, so a double tap on OK does
        // not start two registration screens.
        ClickUtils.applySingleDebouncing(arrayOf(
            brandIv,
            brandSelectIv,
            userIv,
            userSelectIv,
            okBtn,
            topBack
        ),this)

        binding.label32Text.text = "代发&团购"
    }

    private fun selectIdentity(isBrand:Boolean){

        // userType only ever becomes 1 or 2 here; it stays 0 until the first tap, which is what
        // onClick checks before leaving.
        userType=if (isBrand) 1 else 2

        // The chosen side shows its check mark at full opacity, while the other hides its check
        // and drops to half opacity. Calling this again with the other value swaps them.
        binding.brandSelectIcon.visibility=if (isBrand) View.VISIBLE else View.GONE
        binding.brandIcon.alpha=if (isBrand) 1f else 0.5f

        binding.userSelectIcon.visibility=if (!isBrand) View.VISIBLE else View.GONE
        binding.userIcon.alpha=if (!isBrand) 1f else 0.5f

        binding.okButton.alpha=1f
    }

    override fun onClick(v: View) {

        when(v.id){
            R.id.register_choose_brand_iv->{
                selectIdentity(true)
            }

            R.id.register_choose_user_iv->{
                selectIdentity(false)
            }


            R.id.register_choose_top_back->{
                finish()
            }

            R.id.register_choose_ok_btn->{

                // With no choice made, a toast is shown and the screen stays. Otherwise finish()
                // after startActivity removes this screen, so back returns past it.
                if (userType==0) {
                    showToast("请选择您的身份")
                }else{

                    val intent=if (userType==1) Intent(this, RegisterActivity::class.java) else
                        Intent(this, RegisterCActivity::class.java)
                    startActivity(intent)
                    finish()
                }
            }
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        com.blankj.utilcode.util.LogUtils.i("身份选择页面-销毁")
    }



}
