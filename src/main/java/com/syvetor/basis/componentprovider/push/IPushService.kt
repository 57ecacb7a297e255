package com.syvetor.basis.componentprovider.push

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The push module, looked up like the other routed services; this app ships none.
 */
interface IPushService : IProvider
