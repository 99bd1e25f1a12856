/*
 * Backs a transaction result screen. It loads a transaction by id, stores it, and pushes its
 * fields into LiveData the UI observes. It then loads the linked product and can start a reorder
 * that ends in a denomination lookup. Display text comes from values set earlier through
 * setDisplayInfo, so that call must come before transaction data arrives for the status-1 fields
 * to post. Every Rx subscription goes into the inherited disposables, and the hasTransactions flag
 * set by one stream changes the filter used by another.
 */
package com.velledex.walletcodes.b2c.viewmodel

import android.content.res.Resources
import android.util.Log

import androidx.lifecycle.MutableLiveData

import app.api.OrderApi
import app.api.PaymentApi
import app.api.ProductApi
import app.api.TransactionApi
import app.api.TransactionHistoryApi
import app.main.IdGenerator.PaymentAccountType
import app.product.Product
import app.settings.SettingsStore
import auth.request.ReorderRequest

import com.velledex.walletcodes.b2c.base.BaseViewModel
import com.velledex.walletcodes.b2c.domain.model.Denomination

import app.model.Transaction

import app.resource.Resource

class SuccessTransactionViewModel (private val transactionRepository: TransactionApi,
                                   private val denominationRepository: PaymentApi,
                                   private val productRepository: ProductApi,
                                   private val userRepository: TransactionHistoryApi,
                                   private val reOrderRepository: OrderApi,
                                   private val prefManager: SettingsStore,
                                   private val resources: Resources): BaseViewModel() {

    /**
     * Each holder is built on first access through its getter; reading Lazy.value returns that
     * same instance from then on.
     */
    private val transactionResultLive: Lazy<MutableLiveData<Resource<Transaction?>>> = lazy { MutableLiveData() }
    private val paymentResultLive: Lazy<MutableLiveData<Resource<Product?>>> = lazy { MutableLiveData() }
    private val orderIdLive: Lazy<MutableLiveData<String>> = lazy {MutableLiveData()}
    private val amountLive: Lazy<MutableLiveData<String>> = lazy {MutableLiveData()}
    private val dateLive: Lazy<MutableLiveData<String>> = lazy {MutableLiveData()}
    private val statusLive: Lazy<MutableLiveData<String>> = lazy {MutableLiveData()}
    private val labelLive: Lazy<MutableLiveData<String>> = lazy {MutableLiveData()}
    private val errorLive: Lazy<MutableLiveData<String?>> = lazy { MutableLiveData() }
    private val denominationLive: Lazy<MutableLiveData<Denomination?>> = lazy {MutableLiveData()}
    /**
     * Current transaction; replaced by setTransaction and by applyTransactionData on every load or
     * status update.
     */
    private var transaction: Transaction? = null
    /**
     * Together with title, subtitle and productImage, set only by setDisplayInfo and read only in
     * applyTransactionData.
     */
    private var amountFormatter: PaymentAccountType? = null
    private var orderId: String? = null
    private var productImage: String? = null
    private var title: String? = null
    private var subtitle: String? = null
    /**
     * Becomes true on the first Success from observeLatestTransaction and is never set back to
     * false here.
     */
    private var hasTransactions = false
    private var receiptEmail: String? = null

    /**
     * The latest-transaction observer is subscribed before the refresh is started.
     */
    init {
        observeTransactions()
        invalidateTransactions()
    }

    private fun loadDenomination(productSlug: String, denominationSlug: String){
        // The third argument is the inverse of hasTransactions, so before any transaction has been
        // observed it passes true.
        disposables.add(denominationRepository.fetchDenominationsFiltered(productSlug, true, !hasTransactions, 1)
            .subscribe {
                when (it){
                    is Resource.Failure.ApiError -> {
                        getErrorLive().postValue(it.message)
                    }
                    is Resource.Failure.Error -> {
                        getErrorLive().postValue(resources.getString(it.messageRes))
                    }
                    // Loading is ignored, so the UI gets no progress signal from this call.
                    Resource.Loading -> {

                    }
                    is Resource.Success -> {
                        // Posts the first denomination whose urlSlug equals denominationSlug, or
                        // null when none match or data is null.
                        getDenominationLive().postValue(it.data?.firstOrNull { denomination -> denomination.urlSlug == denominationSlug })
                    }
                }
            })
    }

    /**
     * Only a success handler is given, which logs; the refreshed data is not read here.
     */
    fun invalidateTransactions() = disposables.add(
        userRepository.refreshTransactions().subscribe {
            Log.d(this::class.java.name, "Transactions invalidation completed")
        },
    )

    private fun observeTransactions() = disposables.add(
        userRepository.observeLatestTransaction().subscribe {
            if (it is Resource.Success)
                hasTransactions = true
        }
    )

    /**
     * The user type becomes "guest" on both success and error, so local logout does not depend on
     * the server call.
     */
    fun logout() = disposables.add(
        userRepository.deleteTransaction(prefManager.getFCMToken().orEmpty())
            .subscribe(
                {
                    prefManager.setUserType("guest")
                },
                {
                    prefManager.setUserType("guest")
                }
            )
    )

    fun refreshUser() = disposables.add(
        userRepository.fetchPendingTransaction()
            .subscribe(
                {

                }, {

                }
            )
    )
    fun getOrderId(): String? {
        return orderId
    }

    fun getDenominationLive(): MutableLiveData<Denomination?> {
        return denominationLive.value
    }

    fun getAmountLive(): MutableLiveData<String> {
        return amountLive.value
    }

    fun getReceiptEmail(): String?{
        return receiptEmail
    }
    fun setReceiptEmail(email: String?){
        receiptEmail = email
    }

    /**
     * Hands out dateLive, which applyTransactionData fills with the formatter's description.
     */
    fun getSubtitleLive(): MutableLiveData<String> {
        return dateLive.value
    }

    fun getOrderIdLive(): MutableLiveData<String>{
        return orderIdLive.value
    }

    fun getTransactionResultLive(): MutableLiveData<Resource<Transaction?>> {
        return transactionResultLive.value
    }

    fun getPaymentResultLive(): MutableLiveData<Resource<Product?>> {
        return paymentResultLive.value
    }

    fun getStatusLive(): MutableLiveData<String>{
        return statusLive.value
    }
    /**
     * Values are only stored here; they are shown the next time applyTransactionData sees status
     * 1.
     */
    fun setDisplayInfo(title: String?, subtitle: String?, productImage: String?,
        amountFormatter: PaymentAccountType?){
        this.title = title
        this.subtitle = subtitle
        this.productImage = productImage
        this.amountFormatter = amountFormatter
    }

    fun getTransaction(): Transaction? {
        return transaction
    }

    fun setTransaction(transaction: Transaction?){
        this.transaction = transaction
    }

    fun setOrderId(orderId: String?){
        this.orderId = orderId
    }
    /**
     * Does nothing when there is no transaction or it has no id; otherwise reloads it by that id.
     */
    fun refreshTransaction(){
        transaction?.let {
            transaction?.id?.let {
                loadTransaction(transaction?.id!!)
            }
        }

    }
    /**
     * The map widens the element type to Resource<Transaction?> to match the LiveData; after the
     * result is posted, the callback applies its data.
     */
    fun loadTransaction(transactionId: String) = disposables
        .add(
            subscribeSingle(transactionRepository.fetchTransactionItem(transactionId).map<Resource<Transaction?>> { it },
                getTransactionResultLive()){
                    applyTransactionData(it.data)
                })

    /**
     * Replaces the stored transaction, starts a product load when a productId is present, then
     * fills the display fields.
     */
    private fun applyTransactionData(data: Transaction?) {
        transaction = data
        transaction?.productId?.let {
            loadProduct(it)
        }
        // Example: status 1 with title "5 USD" posts "5 USD" to amountLive and subtitle to
        // statusLive; status 0 or 2, or a null title, posts nothing and earlier values stay.
        if (transaction?.status == 1 && title != null) {
            getAmountLive().postValue(title)
            getLabelLive().postValue(amountFormatter?.getTitle(resources))
            // When amountFormatter is null, toString on the null result posts the text "null".
            getSubtitleLive().postValue(amountFormatter?.getDescription(resources, transaction?.paymentMethod).toString())
            getStatusLive().postValue(subtitle)
            // productImage is what the order-id LiveData receives.
            getOrderIdLive().postValue(productImage)
        }
    }

    /**
     * Uses a Flowable, so paymentResultLive keeps receiving product updates for as long as the
     * subscription lives.
     */
    fun loadProduct(productId: String) = disposables
        .add(subscribeFlowable(productRepository.observeProductById(productId).map<Resource<Product?>> { it },
            getPaymentResultLive()))

        fun getErrorLive(): MutableLiveData<String?> {
        return errorLive.value
    }
    /**
     * Does nothing without a stored transaction; otherwise quotes a reorder for its product and
     * denomination, then looks up the matching denomination.
     */
    fun reorder(){
        transaction?.let {
            val orderRequest = ReorderRequest(transaction?.productId, transaction?.denominationId)
            disposables.add(reOrderRepository.quoteOrder(orderRequest)
                .subscribe {
                    when (it) {
                        Resource.Loading -> {
                        }

                        is Resource.Success -> {
                            // A null slug turns into the text "null" through toString before it is
                            // passed on.
                            loadDenomination(it.data?.productSlug.toString(), it.data?.denominationSlug.toString())
                        }

                        is Resource.Failure.ApiError -> {
                            getErrorLive().postValue(it.message)
                        }

                        is Resource.Failure.Error ->{
                            getErrorLive().postValue(resources.getString(it.messageRes))
                        }
                    }
                })
        }
        }

    fun hasTransactions(): Boolean {
        return hasTransactions
    }

    /**
     * Rebuilds the stored transaction with only the status replaced, posts it as Success, then
     * applies it; values other than 0, 1 and 2 are ignored. Example: updateStatus(1) after
     * setDisplayInfo posts all status-1 display fields.
     */
    fun updateStatus(status: Int){
        when (status){
            0 -> {
                // Without a stored transaction, the id becomes the text "null" and every other
                // field is null.
                val u = Transaction(transaction?.id.toString(), transaction?.productId, transaction?.denominationId, 0, transaction?.productName,
                    transaction?.denominationName, transaction?.amount, transaction?.currency, transaction?.createdAt, transaction?.updatedAt, transaction?.paymentMethod,
                    transaction?.voucherCode, transaction?.customerEmail, transaction?.reference)
                getTransactionResultLive().postValue(Resource.Success(u))
                applyTransactionData(u)
            }
            1 -> {
                val u = Transaction(transaction?.id.toString(), transaction?.productId, transaction?.denominationId, 1, transaction?.productName,
                    transaction?.denominationName, transaction?.amount, transaction?.currency, transaction?.createdAt, transaction?.updatedAt, transaction?.paymentMethod,
                    transaction?.voucherCode, transaction?.customerEmail, transaction?.reference)
                getTransactionResultLive().postValue(Resource.Success(u))
                applyTransactionData(u)
            }
            2 ->{
                val u = Transaction(transaction?.id.toString(), transaction?.productId, transaction?.denominationId, 2, transaction?.productName,
                    transaction?.denominationName, transaction?.amount, transaction?.currency, transaction?.createdAt, transaction?.updatedAt, transaction?.paymentMethod,
                    transaction?.voucherCode, transaction?.customerEmail, transaction?.reference)
                getTransactionResultLive().postValue(Resource.Success(u))
                applyTransactionData(u)
            }
        }
    }
    /**
     * Filled from amountFormatter.getTitle in applyTransactionData.
     */
    fun getLabelLive(): MutableLiveData<String> {
        return labelLive.value
    }
}
