/*
 * Displays a fixed HTML article in an HtmlTextView and closes the screen when the back control is
 * tapped. The base class is parameterised with ActivityTestLayoutBinding, which gives the
 * inherited mBinding its ivBack and testHtmlTextView fields. getLayoutId names the layout resource
 * that binding is generated from. initView reads mBinding directly, so it relies on the binding
 * already existing when it is called. No presenter or view logic is added, so the screen's only
 * state is the htmlResult string and the two listeners attached in initView.
 */
package com.ralrobex.vision.view.activity;

import android.os.Bundle;

import com.jakewharton.rxbinding3.view.RxView;
import com.ralrobex.vision.R;
import com.ralrobex.vision.databinding.ActivityTestLayoutBinding;
import com.cybevia.android.lib_common.base.BaseActivity;
import com.cybevia.android.lib_common.base.BasePresenter;
import com.cybevia.android.lib_common.base.IBaseView;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;
import kotlin.Unit;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

/**
 * testActivity page
 */
public class TestActivity extends BaseActivity<ActivityTestLayoutBinding, IBaseView, BasePresenter<IBaseView>> {

    /**
     * The page content is a fixed HTML fragment, not something loaded at runtime. The onclick
     * handlers, class names and inline styles are kept as they are, but HtmlTextView renders only
     * the tags it knows and has no script engine. So downApp() is never run and CSS classes such
     * as "display: none" have no effect on what shows. The image tags point to remote signed URLs
     * that carry an expiry parameter. Once that expiry passes the server may refuse them, and the
     * images then fail to load while the text still renders. Entities such as &amp; inside the src
     * attributes must stay encoded so the HTML parser gives back the right query string.
     */
    String htmlResult = "<div class=\"contentInfo\">\n" +
            "    <header>\n" +
            "     <p class=\"logo\"></p >\n" +
            "     <p class=\"copywriting\">下载 人民眼光APP</p >\n" +
            "     <p class=\"downText\" onclick=\"downApp()\">下载</p >\n" +
            "    </header>\n" +
            "    <p class=\"title\">研究：“金鸡独立”可以预测死亡风险？如何看待？你能坚持几秒？</p >\n" +
            "    <div class=\"organizer\" style=\"display: none\">\n" +
            "     <img class=\"organizerImg\" alt=\"\">\n" +
            "     <div class=\"organizerInfo\">\n" +
            "      <p class=\"heading\">今日头条 2022-08-11 </p >\n" +
            "      <p class=\"time\"> · 今日头条 2022-08-11 </p >\n" +
            "     </div>\n" +
            "     <div class=\"attention\">\n" +
            "      <p class=\"addImg\"></p >\n" +
            "      <p class=\"attentionText\" onclick=\"downApp()\">关注</p >\n" +
            "     </div>\n" +
            "    </div>\n" +
            "    <div class=\"noAuthorId\" style=\"\">\n" +
            "     <p class=\"time\"> · 今日头条 2022-08-11 </p >\n" +
            "    </div>\n" +
            "    <div class=\"graphics\"><p style=\"line-height: 32px; font-size: 18px;\">“诶？老韩你这是咋了？”</p >\n" +
            "<p style=\"margin-top: 23px; line-height: 32px; font-size: 18px;\">“哎别提了，前几天早上去地里拔草的，一个不小心摔了一跤，伤到脚踝了，好在问题不是很大，对骨头没有造成太大影响。没事，过段时间就好了”</p >\n" +
            "<p style=\"margin-top: 23px; line-height: 32px; font-size: 18px;\">“哦哦。哎我们现在上了年纪了，不管是下地干活，还是出门锻炼身体，都要多注意一点了，人老了，经不起摔了!”</p >\n" +
            "<p style=\"margin-top: 23px; line-height: 32px; font-size: 18px;\">老年人相对更容易摔倒，而并不是每个人都像老韩这样比较幸运，骨头没受到太大伤害，若是伤到骨头了，特别是髋部关节，对健康以及寿命的影响是非常大的，自身还容易产生负面情绪，不利于恢复。</p >\n" +
            "<p style=\"margin-top: 23px; line-height: 32px; font-size: 18px;\">为什么人老了容易摔倒？</p >\n" +
            "<p style=\"margin-top: 23px; line-height: 32px; font-size: 18px;\">很多老年人有慢性病，病程比较长，对日常生活会产生一定的影响，比如心血管疾病和颈椎病，进而就可能会影响到正常的步态。</p >\n" +
            "<p style=\"margin-top: 23px; line-height: 32px; font-size: 18px;\">还有很多老人平时过于节省，吃得太简单、单一，营养摄入不均衡，肌力差，也容易增加风险。</p >\n" +
            "<p style=\"margin-top: 23px; line-height: 32px; font-size: 18px;\"><img class=\"syl-page-img\" src=\"https://p3-sign.toutiaoimg.com/tos-cn-i-qvj2lq49k0/65020150f80943179df34cd3df94ee09~noop.image?_iz=58558&amp;from=article.pc_detail&amp;x-expires=1660779874&amp;x-signature=L0Fz%2BkkBqJ8UQt0AA284YG3a%2F5Y%3D\"></p >\n" +
            "<p style=\"margin-top: 23px; line-height: 32px; font-size: 18px;\">另外，老年人的平衡能力会有所下降，而如果平衡力差，也很容易摔倒。</p >\n" +
            "<p style=\"margin-top: 23px; line-height: 32px; font-size: 18px;\">不过，与这一点相比，可能生活中很多人并没有给予太多的关注，而是对于其他锻炼比较关注，比如日行万步，有不少人觉得这样可以降糖降压。但殊不知平衡力好不好，对老年人身体健康的影响也是很大的。</p >\n" +
            "<p style=\"margin-top: 23px; line-height: 32px; font-size: 18px;\">但怎么样判断自己的平衡力好不好呢？其实有一个简单的测试动作，它就是：“金鸡独立”。</p >\n" +
            "<p style=\"margin-top: 23px; line-height: 32px; font-size: 18px;\">有研究发现了它跟死亡率之间的关系，它可以预测死亡风险？接下来就和大家讲讲，不妨做一下，看看你能坚持几秒钟？</p >\n" +
            "<p style=\"margin-top: 23px; line-height: 32px; font-size: 18px;\">《英国运动医学杂志》上的一项研究发现了两者的关联：</p >\n" +
            "<p style=\"margin-top: 23px; line-height: 32px; font-size: 18px;\">对于中老年人来说，若不能单腿站立十秒，未来十年内死亡风险会高将近1倍。</p >\n" +
            "<p style=\"margin-top: 23px; line-height: 32px; font-size: 18px;\">若考虑性别等一些可能的潜在影响因素，会增加十年内84%的全因死亡风险。</p >\n" +
            "<p style=\"margin-top: 23px; line-height: 32px; font-size: 18px;\">看到这，可能很多朋友已经做起来了，不知你能坚持站几秒呢？坚持几秒算达标？</p >\n" +
            "<p style=\"margin-top: 23px; line-height: 32px; font-size: 18px;\"><img class=\"syl-page-img\" src=\"https://p3-sign.toutiaoimg.com/tos-cn-i-qvj2lq49k0/e9e8035047954161bff05e2a485df772~noop.image?_iz=58558&amp;from=article.pc_detail&amp;x-expires=1660779874&amp;x-signature=1ENdUnS%2FVosJCDtcUR8v%2F6pzYQA%3D\"></p >\n" +
            "<p style=\"margin-top: 23px; line-height: 32px; font-size: 18px;\">对于不同年龄段的人来说，身体素质有差异，不要一概而论，所以答案不是唯一的，一般来说，对于过了60岁的人来说，男性若能坚持5秒，女性若能坚持7秒，就算达标了。</p >\n" +
            "<p style=\"margin-top: 23px; line-height: 32px; font-size: 18px;\">如果你能站到9秒，那就值得恭喜你了，与站得时间很短的人相比，可能你的衰老速度会更慢，身体素质也更好一点。</p >\n" +
            "<p style=\"margin-top: 23px; line-height: 32px; font-size: 18px;\">关于研究它与寿命之间的这个联系，我们该如何看待？</p >\n" +
            "<p style=\"margin-top: 23px; line-height: 32px; font-size: 18px;\">虽然两者之间有关联，但其实这种联系并不是必然的。影响寿命，容易增加该风险的因素有很多，不能说所有单腿站立坚持不了这个数的人，寿命就一定会短。当然了，也不是说只要达标了，以后就一定长寿。</p >\n" +
            "<p style=\"margin-top: 23px; line-height: 32px; font-size: 18px;\">这是观察性研究，不能说就是因果关系，所以建议大家正确看待。这个动作坚持不了10秒的人，不要有太大的心理压力，不要给自己消极的暗示，若坚持了10秒甚至更长时间，建议继续保持现在的良好的生活习惯，不要因此就放弃了。</p >\n" +
            "<p style=\"margin-top: 23px; line-height: 32px; font-size: 18px;\"><img class=\"syl-page-img\" src=\"https://p3-sign.toutiaoimg.com/tos-cn-i-qvj2lq49k0/432afa6a03f64fb8be9c7700ce0933a2~noop.image?_iz=58558&amp;from=article.pc_detail&amp;x-expires=1660779874&amp;x-signature=gmzWTddJfIGajIbLYVEM9N2%2FKXk%3D\"></p >\n" +
            "<p style=\"margin-top: 23px; line-height: 32px; font-size: 18px;\">虽然它对于寿命的影响不是绝对的，但在一定程度上，这个动作测试也是有用的，可以帮助判断自己的衰老程度，对身体健康也有一定的好处，还是很实用的。</p >\n" +
            "<p style=\"margin-top: 23px; line-height: 32px; font-size: 18px;\">那么，经常练习金鸡独立，对身体有何好处？</p >\n" +
            "<p style=\"margin-top: 23px; line-height: 32px; font-size: 18px;\">这是一个可以帮助提高平衡力的练习，一开始坚持不了几秒没事，经常做几次，平衡感可以得到锻炼。而老年人平衡力好，有助于预防摔倒，进而可以降低多种疾病风险。</p >\n" +
            "<p style=\"margin-top: 23px; line-height: 32px; font-size: 18px;\">大脑也可以得到锻炼，因为练习时我们不是通过眼睛观察，而是脑神经被调动了。这对于老人来说，也是有助于延缓大脑衰老、降低患病几率的。</p >\n" +
            "<p style=\"margin-top: 23px; line-height: 32px; font-size: 18px;\">此外，从中医角度上讲，脚上有许多经络，而单脚站着时会对其产生一定的刺激，这是有助于疏通的，对于促进代谢也有益。</p >\n" +
            "<p style=\"margin-top: 23px; line-height: 32px; font-size: 18px;\">需要提醒大家的是，不要急于看到明显的效果，只做一两次可能是看不到的，坚持下去，好处或许不请自来。</p >\n" +
            "<p style=\"margin-top: 23px; line-height: 32px; font-size: 18px;\">对于老年人来说，适合哪种运动要因人而异，适合别人的未必也很适合自己，除了金鸡独立，下面这几种也比较适合中老年人锻炼平衡力，大家可以参考下：</p >\n" +
            "<p style=\"margin-top: 23px; line-height: 32px; font-size: 18px;\"><img class=\"syl-page-img\" src=\"https://p3-sign.toutiaoimg.com/tos-cn-i-qvj2lq49k0/fdda05263ac54bca9998edb06121cf34~noop.image?_iz=58558&amp;from=article.pc_detail&amp;x-expires=1660779874&amp;x-signature=zrUyRBdlwVZU6VKcErGFjTVoR54%3D\"></p >\n" +
            "<p style=\"margin-top: 23px; line-height: 32px; font-size: 18px;\">1)打太极</p >\n" +
            "<p style=\"margin-top: 23px; line-height: 32px; font-size: 18px;\">2)接抛球</p >\n" +
            "<p style=\"margin-top: 23px; line-height: 32px; font-size: 18px;\">3)一字走</p >\n" +
            "<p style=\"margin-top: 23px; line-height: 32px; font-size: 18px;\">4)靠墙静蹲</p >\n" +
            "<p style=\"margin-top: 23px; line-height: 32px; font-size: 18px;\">5)转头望肩</p >\n" +
            "<p style=\"margin-top: 23px; line-height: 32px; font-size: 18px;\">另外，也建议老人锻炼时要选择合适的鞋子，不要穿着拖鞋。如果家里有田地要经常下地干活，更要多注意，预防摔倒。</p >\n" +
            "<p style=\"margin-top: 23px; line-height: 32px; font-size: 18px;\">综上所述，研究发现，金鸡独立这个动作可以预测死亡风险，不过两者是相关性，不是因果性，我们要理性看待。这个动作如果你能坚持9秒，就算很不错了，经常做对身体健康有好处，但要注意循序渐进，也要根据自己的身体健康情况来，不要勉强，选择适合自己的即可。（来源：民福康养生堂）</p >\n" +
            "<p style=\"margin-top: 23px; line-height: 32px; font-size: 18px;\">&nbsp;</p >\n" +
            "<p style=\"margin-top: 23px; line-height: 32px; font-size: 18px;\">&nbsp;</p ></div>\n" +
            "    <div style=\"margin-top: 20px;display: none;\" id=\"exonerationDiv\">\n" +
            "     <p style=\"color: #a3a3a3;font-size: 12px;\">\n" +
            "      声明：该文观点仅代表作者本人，人民眼光号系信息发布平台，人民眼光网仅提供信息存储空间服务。\n" +
            "     </p >\n" +
            "    </div>\n" +
            "    <div class=\"like\" onclick=\"downApp()\">\n" +
            "     <p class=\"likeImg\"></p >\n" +
            "     <p class=\"likeNum\">43</p >\n" +
            "    </div>\n" +
            "   </div>";

    /**
     * Sets up both views in a fixed order: the back-button subscription first, then the HTML
     * content. The rendering step does not depend on the click wiring, so swapping the two
     * statements would not change what is shown. Both statements dereference mBinding, so calling
     * this before the binding is created would throw a NullPointerException on the first line.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        // RxView.clicks turns taps on ivBack into a stream, and throttleFirst passes only the
        // first tap in each one-second window. For example, taps at 0 ms and 400 ms produce a
        // single finish() call, while a tap at 1200 ms would pass again. Without the throttle, a
        // quick double tap would call finish() twice in a row. The returned Disposable is not
        // stored, so the subscription lives as long as the view keeps its click listener.
        RxView.clicks(mBinding.ivBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Unit>() {
            // Consumer receives kotlin.Unit because RxBinding's click stream emits Unit. The value
            // carries no data and only marks that a click happened, so the parameter is ignored.
            @Override
            public void accept(Unit unit) throws Exception {
                // Ends this activity, and Android then returns to whatever was below it on the
                // back stack. No result is set first, so a caller that started this screen for a
                // result receives the default cancelled result.
                finish();
            }
        });
        // setHtml parses htmlResult into styled text. Tags the library does not support are
        // dropped, and the text of unsupported elements such as div and header still shows. The
        // HtmlHttpImageGetter is built on the same HtmlTextView so it can fetch each img src over
        // HTTP and redraw the view when an image arrives. This means the text appears first and
        // the pictures fill in later, or never if the network or the URL fails. The img tag with
        // no src attribute has nothing to fetch.
        mBinding.testHtmlTextView.setHtml(htmlResult, new HtmlHttpImageGetter(mBinding.testHtmlTextView));
    }

    /**
     * Supplies the layout resource for this screen. It must stay in step with the binding type
     * argument ActivityTestLayoutBinding; otherwise mBinding would not describe the layout
     * actually used.
     */
    @Override
    protected int getLayoutId() {
        // R.layout.activity_test_layout is the layout file that declares ivBack and
        // testHtmlTextView. Renaming or removing either view there breaks the references to them
        // in initView at compile time.
        return R.layout.activity_test_layout;
    }
}
